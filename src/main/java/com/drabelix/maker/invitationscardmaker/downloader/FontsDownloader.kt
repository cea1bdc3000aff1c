/*
 * Downloads a font from a URL into a "fonts" folder under the app's private InvitationsCardMaker
 * directory, and reports the outcome through AWSFCCallBack on the main thread. download first
 * resolves the target with getInternalRoot and returns early if the file already exists. Otherwise
 * it prepares the parent directory and a temporary file on the caller's thread. It then streams
 * the response body into that temporary file on a pooled worker and renames it onto the target.
 */
package com.drabelix.maker.invitationscardmaker.downloader

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink

object FontsDownloader {
    private val myTag: String = "SVGDOWN"
    /**
     * A cached pool runs each fetch on an idle or new thread, so concurrent downloads do not queue
     * behind one another.
     */
    private val workerThread: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Every callback is posted through this main-looper handler, including the early ones decided
     * on the caller's thread, so callers always receive results on the main thread.
     */
    private val workerHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun download(
        s3Path: String,
        localFilePath: String,
        context: Context,
        callBack: AWSFCCallBack
    ) {
        // The URL is parsed before any other check, so a malformed s3Path throws to the caller
        // instead of reaching onFailure.
        val aUrl = URL(s3Path)
        val toSaveFile: File = getInternalRoot(context, localFilePath)
        // Any existing file at the target path, whatever its content, counts as done, and no
        // request is made.
        if (toSaveFile.exists()) {
            workerHandler.post { callBack.fileAlreadyDownloaded(toSaveFile) }
            return
        }
        // If localFilePath names subfolders, the parent is a subfolder of the fonts directory, and
        // mkdirs below creates it; its boolean result is not checked.
        val parent = toSaveFile.parent
        if (parent == null) {
            workerHandler.post { callBack.onFailure() }
            return
        }
        try {
            File(parent).mkdirs()
        } catch (r: RuntimeException) {
            r.printStackTrace()
            workerHandler.post { callBack.onFailure() }
            return
        }
        val tempFile = try {
            // An empty temporary file is created before the fetch starts and replaces the target
            // only once complete. The failure paths below delete it again.
            File.createTempFile("font", ".part", File(parent))
        } catch (e: IOException) {
            workerHandler.post { callBack.onFailure() }
            return
        }
        workerThread.execute {
            try {
                // A new client is built for every download.
                val client = OkHttpClient()
                val request = Request.Builder().url(aUrl).build()
                // The call runs synchronously on this worker thread; the Firebase Performance
                // wrapper also records it as a network trace.
                val response: Response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                // use closes the response on success, on a failed status and when an exception is
                // thrown.
                response.use {
                    // A non-2xx status is handled the same way as a missing body.
                    val body = if (response.isSuccessful) response.body else null

                    if (body != null) {
                        val foss = FileOutputStream(tempFile)

                        val bufferedSink: BufferedSink = foss.sink().buffer()
                        // writeAll copies the whole body, and use closes the sink and the
                        // underlying FileOutputStream before the rename.
                        bufferedSink.use { sink -> sink.writeAll(body.source()) }
                        // The temporary file sits in the same directory as the target, so renameTo
                        // only moves it within one folder; if the rename fails, the catch below
                        // deletes the temporary file and reports onFailure.
                        if (!tempFile.renameTo(toSaveFile)) {
                            throw IOException("Could not move the downloaded font into place")
                        }
                        workerHandler.post {
                            callBack.onCompleted(toSaveFile)
                        }
                    } else {
                        // The temporary file is removed so nothing is left behind and a later
                        // call retries.
                        if (tempFile.exists()) {
                            tempFile.delete()
                        }
                        workerHandler.post {
                            callBack.onFailure()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("font", "downloadException:  ${e.message}")
                if (tempFile.exists()) {
                    tempFile.delete()
                }
                workerHandler.post {
                    callBack.onFailure()
                }
            }
        }
    }

    @JvmStatic
    fun getInternalRoot(context: Context, localFileName: String): File {
        val cw = ContextWrapper(context)
        val directory = cw.getDir("InvitationsCardMaker", Context.MODE_PRIVATE)
        val fontsRoot = File(directory, "fonts")
        if (!fontsRoot.exists()) {
            fontsRoot.mkdirs()
        }
        return File(
            fontsRoot,
            localFileName
        )
    }
    // this is a callback interface which passes back status to where it's called from

    interface AWSFCCallBack {
        fun onCompleted(file: File)

        fun onFailure()

        fun fileAlreadyDownloaded(file: File)
    }
}
