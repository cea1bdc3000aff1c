// Stand-in for Firebase (core): not served by the registry; the object the Firebase Kotlin
// extensions (analytics, remoteConfig) hang on.
package com.google.firebase

object Firebase
