/*
 * Shows three stacked card images loaded through Coil, and reloads them whenever NetworkObserver
 * reports a connection. loadImages stores the three URIs and enqueues one rounded-corner request
 * per card. A coroutine collects NetworkObserver.isConnected and, on each true value, replays the
 * stored URIs through loadImages. Observation starts in init and again on attach, and stops on
 * detach.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.drabelix.maker.invitationscardmaker.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class StackedCardImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageBack: ImageView
    private val imageMiddle: ImageView
    private val imageFront: ImageView
    /**
     * Main.immediate runs the collector on the main thread, so it can start image requests for the
     * views directly.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var networkJob: Job? = null
    /**
     * These stay null until the first loadImages, so a reconnect before then reloads nothing.
     */
    private var backUriCache: String? = null
    private var middleUriCache: String? = null
    private var frontUriCache: String? = null

    private val radiusInPx: Float

    init {
        LayoutInflater.from(context).inflate(R.layout.stacked_card_images_view, this, true)
        imageBack = findViewById(R.id.imageBack)
        // The middle card is the view with id imageRight.
        imageMiddle = findViewById(R.id.imageRight)
        imageFront = findViewById(R.id.imageFront)
        // Converts a 12 dp corner radius to pixels; for example, density 2.0 gives 24 px.
        radiusInPx = 12 * context.resources.displayMetrics.density
        startObservingNetwork()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObservingNetwork()
    }

    override fun onDetachedFromWindow() {
        // Stops the network collector while detached; the next attach starts a new one.
        networkJob?.cancel()
        networkJob = null
        super.onDetachedFromWindow()
    }

    private fun startObservingNetwork() {
        // Skips launching when a collector is already running, so init followed by attach starts
        // only one collector.
        if (networkJob?.isActive == true) return
        networkJob = mainScope.launch {
            NetworkObserver.isConnected.collect { isConnected ->
                if (isConnected) {
                    reloadImagesIfCached()
                }
            }
        }
    }

    /**
     * Provide three Uris for the three cards. [backUri] = bottom card, [middleUri] = middle, [frontUri] = top.
     */
    fun loadImages(backUri: String, middleUri: String, frontUri: String) {
        backUriCache = backUri
        middleUriCache = middleUri
        frontUriCache = frontUri
        val imageLoader = ImageLoader(context)
        val views = listOf(imageBack to backUri, imageMiddle to middleUri, imageFront to frontUri)

        // Each request fills its card with a gray placeholder, shows an error icon on failure, and
        // uses both the memory and disk caches.
        for ((imageView, uri) in views) {
            val request = ImageRequest.Builder(imageView.context)
                .data(uri)
                .target(imageView)
                .placeholder(android.R.color.darker_gray)
                .error(android.R.drawable.stat_notify_error)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(radiusInPx))
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build()
            imageLoader.enqueue(request)
        }
    }

    private fun reloadImagesIfCached() {
        // The three URIs are always stored together, so they are either all null or all set.
        val backUri = backUriCache ?: return
        val middleUri = middleUriCache ?: return
        val frontUri = frontUriCache ?: return
        loadImages(backUri, middleUri, frontUri)
    }

}
