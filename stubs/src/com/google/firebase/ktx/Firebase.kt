// Stand-in for Firebase (core, ktx): not served by the registry; the older object the ktx
// extensions (analytics) hang on.
package com.google.firebase.ktx

object Firebase
