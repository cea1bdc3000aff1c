/*
 * Downloads a file from a URL into an app-private directory and reports the outcome through
 * AWSFCCallBack. download resolves the target with getInternalRoot and returns early when that
 * file already exists. Otherwise it creates a temporary file beside the target. A pooled worker
 * thread then fetches the URL with OkHttp, timed through Firebase Performance, streams the body
 * into the temporary file and renames it onto the target. Each callback is posted through the
 * main-looper Handler, so callbacks never run on the worker.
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
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

object SvgDownloader {

    /**
     * Cached pool: idle threads are reused and new ones are created on demand, so concurrent
     * downloads do not queue behind each other.
     */
    private val workerThread = Executors.newCachedThreadPool()
    /**
     * Bound to the main looper, so callbacks triggered from the worker still run on the UI thread.
     */
    private val workerHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun download(
        s3Path: String,
        localDirectoryName: String,
        localFileName: String,
        context: Context,
        callBack: AWSFCCallBack
    ) {
        // A malformed s3Path throws here, on the caller's thread, before any callback is posted.
        val filePath : URL = URL(s3Path)
        val file = getInternalRoot(context, localDirectoryName, localFileName)
        // Existence alone counts as a finished download; neither size nor content is checked.
        if (file.exists()) {
            workerHandler.post { callBack.fileAlreadyDownloaded(file) }
            return
        }
        val parent = file.parent
        if (parent == null) {
            workerHandler.post { callBack.onFailure() }
            return
        } else {
            try {
                File(parent).mkdirs()
            } catch (e: java.lang.RuntimeException) {
                e.printStackTrace()
                workerHandler.post { callBack.onFailure() }
                return
            }
        }
        val tmpFile = try {
            // The empty temporary file is created on the calling thread, before the request starts.
            File.createTempFile("download", ".tmp", File(parent))
        } catch (e: IOException) {
            Log.d(myTag, "An error occurred while creating the file: " + e.message)
            workerHandler.post { callBack.onFailure() }
            return
        }
        // Only the request and the file writing run off the calling thread; every check above runs
        // synchronously.
        workerThread.execute {
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(filePath).build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                response.use {
                    val responseBody = response.body
                    // A non-success status or a missing body leaves the target untouched.
                    if (response.isSuccessful && null != responseBody) {
                        val fos = FileOutputStream(tmpFile)
                        fos.sink().buffer().use { sink ->
                            sink.writeAll(responseBody.source())
                        }
                        // The temporary file is in the target's directory, so a single rename
                        // moves it; a false result goes to the catch below, which deletes it.
                        if (!tmpFile.renameTo(file)) throw IOException("Could not move the downloaded file")
                        workerHandler.post { callBack.onCompleted(file) }
                    } else {
                        if (tmpFile.exists()) tmpFile.delete()
                        workerHandler.post { callBack.onFailure() }
                    }
                }
            } catch (e: Exception) {
                // Deleting the partial temporary file keeps it out of the download directory;
                // the target file only appears once its content is complete.
                if (tmpFile.exists()) tmpFile.delete()
                workerHandler.post { callBack.onFailure() }
            }
        }
    }


    @JvmStatic
    fun getInternalRoot(context: Context, localDirectoryName: String, localFileName: String): File {
        // Example: directory "svg" with file "a.svg" resolves to svg/a.svg inside the private
        // "InvitationsCardMaker" directory from getDir.
        val root = File(ContextWrapper(context).getDir("InvitationsCardMaker", Context.MODE_PRIVATE), localDirectoryName)
        if (!root.exists()) root.mkdirs()
        return File(root, localFileName)
    }

    private const val myTag = "SVGDOWN"

    interface AWSFCCallBack{
        fun onCompleted(file: File)
        fun onFailure()
        fun fileAlreadyDownloaded(file: File)
    }
}
