/*
 * Lets a user ask for a password reset mail. The typed address goes to
 * authViewModel.forgotPassword, and the result comes back through
 * userForgotPasswordResponseLiveData, which bindObservers observes. A loading result shows a
 * progress dialog and an error shows its message. A success shows the server message and, on the
 * expected success text, locks the form. The email field links the Continue tap and the resend
 * tap.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.ActivityForgotPasswordBinding
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast

class ForgotPasswordActivity : BaseActivity() {
    private val binding by lazy { ActivityForgotPasswordBinding.inflate(layoutInflater) }
    /**
     * Set only when Continue is tapped, so the resend link reuses that address. Before any
     * Continue tap it is empty and resend asks for an email first. Text made only of spaces counts
     * as non-empty here.
     */
    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Turns the system bar insets into top and bottom margins on the root, then consumes them
        // so child views get no further insets. The cast requires the root's layout params to
        // support margins.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = systemBars.top
            mlp.bottomMargin = systemBars.bottom
            v.layoutParams = mlp
            WindowInsetsCompat.CONSUMED
        }

        setupToolbar()
        setupClicks()
        bindObservers()

        // updateTitle is nullable, so this callback runs only when one has been set.
        updateTitle?.invoke(getString(R.string.forget_password_title))
    }

    private fun setupToolbar() {
        binding.layoutToolBar.apply {
            btnSearch.beInVisible()
            btnPro.beGone()
            btnBack.safeClickListener { onBackPressed() }
            tvTitle.text = getString(R.string.forget_password_title)
        }
    }

    private fun setupClicks() {
        binding.apply {
            btnContinue.safeClickListener {
                email = etVerifyEmail.text.toString()
                if (email.isEmpty()) {
                    showToast(getString(R.string.enter_email))
                } else {
                    authViewModel.forgotPassword(email)
                }
            }

            // Resends the reset mail to the last entered address
            tvReset.safeClickListener {
                if (email.isEmpty()) {
                    showToast(getString(R.string.please_enter_email_first))
                } else {
                    authViewModel.forgotPassword(email)
                }
            }
        }
    }

    private fun bindObservers() {
        // Every emitted result first dismisses the dialog. A Loading result then shows it again,
        // while Success and Error leave it closed.
        authViewModel.userForgotPasswordResponseLiveData.observe(this) {
            dismissDialog(myCustomDialog)
            when (it) {
                is NetworkResult.Success -> {
                    showToast("${it.data?.message}")
                    it.data?.let { resp ->
                        if (resp.message?.contains("reset password mail sent successfully!") == true) {
                            binding.tvVerificationAcc.text = getString(R.string.verify_account)
                            binding.etVerifyEmail.clearFocus()
                            binding.etVerifyEmail.isEnabled = false
                            binding.btnContinue.isEnabled = false
                            supportFragmentManager.popBackStack()
                        }
                    }
                }

                is NetworkResult.Error -> {
                    dismissDialog(myCustomDialog)
                    showToast("${it.message}")
                }

                is NetworkResult.Loading -> {
                    showDialog(myCustomDialog)
                }
            }
        }
    }
}
