/*
 * Keeps the auth token and the user's uid, name, email, password and profile image URL in one
 * private SharedPreferences file. Every write uses apply(), which updates the in-memory copy at
 * once and saves to disk in the background.
 */
package com.drabelix.maker.invitationscardmaker.api.utils

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

class TokenManager (context: Application) {
    private val prefs: SharedPreferences = context.getSharedPreferences("", MODE_PRIVATE)

    fun saveToken(token: String) {
        val editor = prefs.edit()
        editor.putString("", token)
        editor.apply()
    }

    fun getToken(): String?{
        return prefs.getString("", null)
    }
    /**
     * The getter is renamed for the JVM because its default name, getToken, would clash with the
     * getToken() function above; email uses the same renaming.
     */
    val token: String?
        @JvmName("tokenValue") get() = getToken()

    fun saveLoginInfoForVerification(email: String, password: String) {
        val editor = prefs.edit()
        editor.putString("email",email)
        editor.putString("password", password)
        editor.apply()
    }

    /**
     * Shares the email key with saveLoginInfoForVerification, so whichever ran last decides what
     * getEmail returns.
     */
    fun saveLoginInfoForProfile(uid: Int, name: String, email: String) {
        val editor = prefs.edit()
        editor.putInt("uid",uid)
        editor.putString("name",name)
        editor.putString("email",email)
        editor.apply()
    }

    /**
     * getInt falls back to 0, so this returns 0 when no uid was saved, never null.
     */
    fun getUid(): Int?{
        return prefs.getInt("uid", 0)
    }

    fun getName(): String?{
        return prefs.getString("name", null)
    }

    fun setName(name: String){
        prefs.edit().putString("name", name).apply()
    }

    fun getEmail(): String?{
        return prefs.getString("email", null)
    }
    val email: String?
        @JvmName("emailValue") get() = getEmail()

    fun setProfileImage(url: String){
        prefs.edit().putString("profile_url", url).apply()
    }

    fun getProfileImage(): String?{
        return prefs.getString("profile_url", null)
    }

    fun getPassword(): String?{
        return prefs.getString("password", null)
    }

    fun clearPreferences(){
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }


}
