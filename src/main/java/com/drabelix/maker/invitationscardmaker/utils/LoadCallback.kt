package com.drabelix.maker.invitationscardmaker.utils

/**
 * Result of an image load: the data on success, or null and the exception on failure.
 */
interface LoadCallback<in T> {
    fun onLoaded(data: T?, exception: Exception?)
}
