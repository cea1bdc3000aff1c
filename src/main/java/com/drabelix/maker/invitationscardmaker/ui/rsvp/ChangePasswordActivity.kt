/*
 * Runs the change-password screen. The button handler checks the three fields on the device, then
 * passes a ChangePasswordRequest to eventsViewModel.changePassword. The observer on
 * changePasswordResponseLiveData then reacts to the result. It shows a progress dialog while
 * loading and hides it when a result arrives. The screen closes only when a successful reply's
 * message contains "Password updated!". The click handler and the observer share eventsViewModel
 * and myCustomDialog.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.ActivityChangePasswordBinding
import com.drabelix.maker.invitationscardmaker.models.ChangePasswordRequest
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.validatePassword

class ChangePasswordActivity : BaseActivity() {
    private val binding by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Turns the system bar insets into top and bottom margins on the root view, so content
        // stays clear of the status and navigation bars. Returning CONSUMED stops child views from
        // applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBars.top
                bottomMargin = systemBars.bottom
            }
            WindowInsetsCompat.CONSUMED
        }

        setupToolbar()
        setUpClicks()
        bindObservers()
    }

    private fun setUpClicks() {
        binding.btnUpdatePassword.safeClickListener {
            val oldPassword = binding.etPassword.text.toString()
            val password = binding.etNewPassword.text.toString()
            val confirm = binding.etConfirmPassword.text.toString()

            // The checks run in order and stop at the first failure, so each tap shows at most one
            // toast. For example, an empty old password is reported even if the new fields also
            // differ.
            if (oldPassword.isEmpty()) {
                showToast(getString(R.string.enter_old_password))
                return@safeClickListener
            }
            if (!validatePassword(password)) {
                showToast(getString(R.string.invalid_password))
                return@safeClickListener
            }
            if (password != confirm) {
                showToast(getString(R.string.password_mismatch))
                return@safeClickListener
            }
            // Only the old and new passwords are sent. The confirm field is used just for the
            // local match check.
            val request = ChangePasswordRequest(oldPassword, password)
            eventsViewModel.changePassword(request)
        }
    }

    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            tvTitle.text = getString(R.string.change_password)
            btnPro.beGone()
            btnBack.safeClickListener { onBackPressed() }
            btnSearch.beInVisible()
        }
    }

    private fun bindObservers() {
        eventsViewModel.changePasswordResponseLiveData.observe(this) {
            // This dismiss runs for every result first. A Loading result then shows the dialog
            // again with the updating text.
            myCustomDialog.dismissDialog()
            when (it) {
                is NetworkResult.Error -> {
                    myCustomDialog.dismissDialog()
                    // The server reports a wrong old password through the error message text
                    if (it.data?.message?.contains("password does not match") == true) {
                        showToast(getString(R.string.incorrect_old_password))
                    } else {
                        showToast(it.message.toString())
                    }
                    debug(it.message, "CHANGE_PASSWORD")
                }
                is NetworkResult.Success -> {
                    myCustomDialog.dismissDialog()
                    debug(
                        it.data?.message,
                        "CHANGE_PASSWORD"
                    )
                    val message = it.data?.message
                    // Success is judged by the message text. A Success result whose message is
                    // null or lacks this phrase is shown as a wrong old password, and the screen
                    // stays open.
                    if (message != null && message.contains("Password updated!")) {
                        showToast(message)
                        finish()
                    } else {
                        showToast(getString(R.string.incorrect_old_password))
                    }
                }

                is NetworkResult.Loading -> {
                    myCustomDialog.showDialog(getString(R.string.updating_password))
                }

            }
        }
    }
}
