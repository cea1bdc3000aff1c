/*
 * Forwards authentication actions from the UI to AuthRepository, each in a coroutine on
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. The calls return
 * nothing; results are observed through the repository's LiveData, which these properties read
 * from the repository on every access.
 */
package com.drabelix.maker.invitationscardmaker.api.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drabelix.maker.invitationscardmaker.models.ForgotPasswordRequest
import com.drabelix.maker.invitationscardmaker.models.LoginRequest
import com.drabelix.maker.invitationscardmaker.models.RegisterRequest

import java.io.File

import kotlinx.coroutines.launch

import unnamed.AuthRepository

class AuthViewModel(private val authRepository: AuthRepository) : ViewModel() {
    val userRegisterResponseLiveData get() = authRepository.userRegisterResponseLiveData
    val userLoginSuccessResponseLiveData get() = authRepository.userLoginSuccessResponseLiveData
    val userForgotPasswordResponseLiveData get() = authRepository.userForgotPasswordLiveData
    val userProfileUpdateResponseLiveData get() = authRepository.userProfileUpdateResponseLiveData
    /**
     * The file is passed through unchanged, so a null file leaves image handling to the
     * repository.
     */
    fun updateUserProfile(name: String, file: File?) {
        viewModelScope.launch {
            authRepository.updateUserProfile(name, file)
        }
    }

    fun registerUser(user: RegisterRequest) {
        viewModelScope.launch {
            authRepository.registerUser(user)
        }
    }

    fun loginUser(user: LoginRequest) {
        viewModelScope.launch {
            authRepository.loginUser(user)
        }
    }

    /**
     * Wraps the bare email in the request object the repository expects.
     */
    fun forgotPassword(email: String) {
        viewModelScope.launch {
            authRepository.forgotPassword(ForgotPasswordRequest(email))
        }
    }
}
