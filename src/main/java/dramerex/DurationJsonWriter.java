/*
 * Writes a duration into a Gson object as a whole-millisecond number under the key's
 * String.valueOf form, so 2.5 seconds becomes 2500.
 */
package dramerex;

import com.google.gson.JsonObject;

import kotlin.time.Duration;

public final class DurationJsonWriter {
    public static final void addDurationProperty(DurationJsonWriter durationJsonWriter, JsonObject jsonObject, NamedKey namedKey, DurationHolder durationHolder) {
        jsonObject.addProperty(String.valueOf(namedKey.key()), Long.valueOf(Duration.getInWholeMilliseconds_impl(durationHolder.duration)));
    }
}
