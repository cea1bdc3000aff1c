/*
 * Lets a user request a password-reset mail. Continue sends the typed email through
 * authViewModel.forgotPassword. The fragment observes userForgotPasswordResponseLiveData to show
 * or dismiss the progress dialog and to toast the server message. When the reply confirms the mail
 * was sent, it pops itself off the back stack. The binding exists only between onCreateView and
 * onDestroyView, and the email field keeps the last submitted value so the resend link can reuse
 * it.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.FragmentForgotPasswordBinding
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.ui.rsvp.updateTitle
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast

class ForgotPasswordFragment : BaseFragment() {

    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Throws if read outside the view's lifetime, because onDestroyView sets _binding back to
     * null.
     */
    private val binding get() = _binding!!
    /**
     * Set only when Continue is tapped, and the resend link reads this value rather than the text
     * field. Tapping resend before Continue therefore shows the enter-email-first toast even if an
     * address is typed.
     */
    var email = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        binding.placeholder.placeholderIcon.setImageResource(R.drawable.img_forgot_pass)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClicks()
        bindObservers()
        updateTitle?.invoke(getString(R.string.forget_password_title))
    }

    private fun setupClicks() {
        binding.btnContinue.safeClickListener {
            email = binding.etVerifyEmail.text.toString()
            if (email.isNotEmpty())
                authViewModel.forgotPassword(email)
            else requireContext().showToast(getString(R.string.enter_email))
        }
        binding.tvReset.safeClickListener {
            if (email.isNotEmpty()) {
                authViewModel.forgotPassword(email)
            } else {
                requireActivity().showToast(getString(R.string.please_enter_email_first))
            }
        }
    }

    private fun bindObservers() {
        authViewModel.userForgotPasswordResponseLiveData.observe(viewLifecycleOwner) {
            // The dialog is dismissed on every emission, so Loading is the only result that leaves
            // it showing.
            myCustomDialog.dismissDialog()
            when (it) {
                is NetworkResult.Error -> {
                    myCustomDialog.dismissDialog()
                    requireContext().showToast(it.message.toString())
                }

                is NetworkResult.Loading -> {
                    myCustomDialog.showDialog()
                }

                is NetworkResult.Success -> {
                    requireActivity().showToast(it.data?.message.toString())

                    // Only a success message containing this exact phrase disables the form and
                    // leaves the screen. Any other success text just shows the toast and keeps the
                    // form usable.
                    if (it.data?.message?.contains("reset password mail sent successfully!") == true) {
                        binding.tvVerificationAcc.text = getString(R.string.verify_account)
                        binding.etVerifyEmail.clearFocus()
                        binding.etVerifyEmail.isEnabled = false
                        binding.btnContinue.isEnabled = false
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }

            }
        }
    }
}
