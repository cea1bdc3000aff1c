/*
 * Runs the RSVP sign-in screen. The sign-in button checks the email and password fields and asks
 * the shared auth view model to log in. An observer on the view model's login LiveData handles
 * Loading, Success and Error: it shows or dismisses the progress dialog, swaps to an
 * email-verification panel, shows a toast, or saves the token and leaves the screen. The binding
 * exists only between onCreateView and onDestroyView, so every observer is tied to
 * viewLifecycleOwner. A separate observer copies the billing state into a purchased flag in app
 * preferences.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.FragmentSignInBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.models.LoginRequest
import com.drabelix.maker.invitationscardmaker.models.LoginSuccessResponse
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.ui.rsvp.updateTitle
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.validateCredentials

class SignInFragment : BaseFragment() {
    private var _binding: FragmentSignInBinding? = null
    /**
     * Throws if read after onDestroyView nulls _binding, so it must only be used while the view
     * exists.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignInBinding.inflate(inflater, container, false)
        Glide.with(requireContext())
            .load(R.drawable.img_verify_email)
            .into(binding.imgVerifyEmail)
        binding.placeholder.placeholderIcon.setImageResource(R.drawable.img_signin)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitle?.invoke(getString(R.string.sign_in))
        // Sets a shared flag on RsvpCreateAccountFragment that records that the sign-in screen was
        // opened.
        RsvpCreateAccountFragment.isVisitedSignIn = true
        setupClicks()
        bindObservers()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initObserver() {
        State._billingState.observe(viewLifecycleOwner) { state ->
            if (state.message.matches(Regex(BillingState.PURCHASED_SUCCESSFULLY.message))) {
                appPreferences.setAppPurchased(true)
            } else {
                appPreferences.setAppPurchased(false)
            }
        }
    }

    private fun setupClicks() {
        binding.apply {
            btnSignIn.safeClickListener {
                val email = etEmail.text.toString()
                val pass = etPassword.text.toString()
                // Blank fields are rejected first with their own toast. A request is sent only
                // when validateCredentials passes, and its result comes back through
                // bindObservers.
                if (email.isEmpty() || pass.isEmpty()) {
                    requireContext().showToast(getString(R.string.empty_fields))
                } else if (validateCredentials(email, pass)) {
                    val loginRequest = LoginRequest(email, pass)
                    authViewModel.loginUser(loginRequest)
                } else {
                    requireContext().showToast(getString(R.string.invalid_credentials))
                }
            }
            tvSignUp.safeClickListener {
                findNavController().navigate(R.id.signupFragment)
            }
            tvForgetPassword.safeClickListener {
                findNavController().navigate(R.id.forgotPasswordFragment)
            }
            // Leaves the verification panel and shows the sign-in form again, with the fields as
            // the user left them.
            btnContinue.safeClickListener {
                containerVerificationEmail.beGone()
                containerMainContent.beVisible()
            }
        }
    }

    private fun bindObservers() {
        authViewModel.userLoginSuccessResponseLiveData.observe(viewLifecycleOwner) { response ->
            dismissDialog(myCustomDialog)
            when (response) {
                is NetworkResult.Success -> {
                    dismissDialog(myCustomDialog)
                    val errorMessage = response.data?.error
                    // A Success can still carry an unverified-email error. In that case the
                    // verification panel is filled from the response's user email, which may be
                    // null.
                    if (errorMessage != null && errorMessage.contains("email is not verified!")) {
                        activity?.runOnUiThread {
                            binding.apply {
                                containerMainContent.beGone()
                                containerVerificationEmail.beVisible()
                                etVerifyEmail.setText(response.data?.user?.email)
                            }
                        }
                    } else if (errorMessage != null && response.data?.user == null) {
                        requireContext().showToast(errorMessage)
                    } else {
                        // The token and profile are saved only when a user is present. Without
                        // one and with no error text, the flow below still navigates away.
                        response.data?.user?.let {
                            tokenManager.saveToken(it.token)
                            tokenManager.saveLoginInfoForProfile(it.id, it.name, it.email)
                        }
                        // When sign-in was reached from the preview screen, finishing the activity
                        // returns there; otherwise the user goes to the RSVP home.
                        if (MainActivity.isFromPreviewScreen) {
                            requireActivity().finish()
                        } else {
                            findNavController().navigate(R.id.rsvpHomeFragment)
                        }
                    }
                }

                is NetworkResult.Error -> {
                    dismissDialog(myCustomDialog)
                    requireContext().showToast(response.message.toString())
                    debug(response.toString(), "loginError")
                    // An Error carries no user, so the verification panel reuses the email the
                    // user typed.
                    if (response.message?.contains("email is not verified!") == true) {
                        activity?.runOnUiThread {
                            binding.apply {
                                containerMainContent.beGone()
                                containerVerificationEmail.beVisible()
                                etVerifyEmail.setText(etEmail.text.toString())
                            }
                        }
                    }
                }

                is NetworkResult.Loading -> {
                    // The dialog stays visible until the next Success or Error dismisses it.
                    showDialog(myCustomDialog)
                }
            }
        }
    }
}
