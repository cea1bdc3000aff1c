// Stand-in for the template file server, which cannot be had: a static HTTP file server for the
// files the category data (assets/*.json, remote config invitation_categories/greetings_categories)
// names relative to the app's base_url: <categoryFolder><template_res|template_bg|template_thumbnail>,
// and fonts/<family>.ttf for the editor. Plain JDK 17, no libraries. Run from the repository root:
//   java stubs/template-server/TemplateServer.java [port] [dir]
// (defaults 8080, the base_url string resource, and stubs/template-server/files; port 0 picks a free
// one). Listens on 127.0.0.1 only; GET and HEAD; a missing file answers 404.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public class TemplateServer {
    static final Map<String, String> TYPES = Map.of("svg", "image/svg+xml", "png", "image/png",
            "json", "application/json", "ttf", "font/ttf", "webp", "image/webp", "jpg", "image/jpeg");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path root = Path.of(args.length > 1 ? args[1] : "stubs/template-server/files").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> serve(ex, root));
        server.start();
        System.out.println("Template server listening on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + root);
        System.out.flush();
    }

    static void serve(HttpExchange ex, Path root) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String rel = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceFirst("^/+", "");
            Path file = root.resolve(rel).normalize();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                ex.sendResponseHeaders(405, -1);
            } else if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                byte[] body = "not found\n".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(404, method.equals("HEAD") ? -1 : body.length);
                if (method.equals("GET")) ex.getResponseBody().write(body);
            } else {
                String name = file.getFileName().toString();
                String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
                ex.getResponseHeaders().set("Content-Type", TYPES.getOrDefault(ext, "application/octet-stream"));
                ex.sendResponseHeaders(200, method.equals("HEAD") ? -1 : Files.size(file));
                if (method.equals("GET")) try (OutputStream out = ex.getResponseBody()) { Files.copy(file, out); }
            }
        }
    }
}
