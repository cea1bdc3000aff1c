/*
 * Runs the sign-up screen. It checks the form, sends a registration request through authViewModel,
 * and reacts to the result by switching between the main form, the verification-email panel and
 * the email-taken panel. The email and password fields carry credentials across this flow: they
 * are read from tokenManager when the view is created, replaced by form input on sign-up, saved
 * back after registration succeeds, and later used by btnContinue to log in. A successful login
 * stores the token and profile and then moves to the RSVP home screen. A separate observer copies
 * the billing purchase state into appPreferences.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.FragmentSignupBinding
import com.drabelix.maker.invitationscardmaker.inapp.BillingState
import com.drabelix.maker.invitationscardmaker.inapp.State
import com.drabelix.maker.invitationscardmaker.models.LoginRequest
import com.drabelix.maker.invitationscardmaker.models.RegisterRequest
import com.drabelix.maker.invitationscardmaker.ui.fragments.BaseFragment
import com.drabelix.maker.invitationscardmaker.ui.rsvp.updateTitle
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.validateEmail
import com.drabelix.maker.invitationscardmaker.utils.validatePassword

class SignupFragment : BaseFragment() {
    private var _binding: FragmentSignupBinding? = null
    /**
     * This getter throws if it is used before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!

    /**
     * These values are shared by the sign-up click, the registration observer that saves them, and
     * the btnContinue login. They start empty and become null only if tokenManager returns null.
     */
    private var email: String? = ""
    private var password: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupBinding.inflate(inflater, container, false)
        com.bumptech.glide.Glide.with(requireContext()).load(R.drawable.img_verify_email)
            .into(binding.imgVerifyEmail)
        email = tokenManager.email
        password = tokenManager.getPassword()
        // The condition uses OR, so a stored email or a stored password alone is enough to open
        // the verification panel instead of the form.
        if (!email.isNullOrEmpty() || !password.isNullOrEmpty()) {
            binding.containerMainContent.beGone()
            binding.containerVerificationEmail.beVisible()
            binding.etVerifyEmail.setText(tokenManager.email)
        }
        updateTitle?.invoke(getString(R.string.sign_up))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClicks()
        bindObservers()
        initObserver()
    }

    private fun initObserver() {
        State._billingState.observe(viewLifecycleOwner) { billingState ->
            if (Regex(BillingState.PURCHASED_SUCCESSFULLY.message).matches(billingState.message)) {
                appPreferences.appPurchased = true
            } else {
                appPreferences.appPurchased = false
            }
        }
    }


    /**
     * Wires all four buttons. Each uses safeClickListener instead of a plain click listener.
     */
    private fun setupClicks() {
        binding.btnSignUp.safeClickListener {
            val name = binding.etName.text.toString()
            email = binding.etEmail.text.toString()
            password = binding.etPassword.text.toString()
            val confirmPassword = binding.etConfirmPassword.text.toString()

            // Field validation messages
            if (name.isEmpty()) {
                requireContext().showToast(getString(R.string.name_required))
                return@safeClickListener
            } else if (email.isNullOrEmpty()) {
                requireContext().showToast(getString(R.string.email_required))
                return@safeClickListener
            } else if (password.isNullOrEmpty()) {
                requireContext().showToast(getString(R.string.password_required))
                return@safeClickListener
            } else if (confirmPassword.isEmpty()) {
                requireContext().showToast(getString(R.string.confirm_password_required))
                return@safeClickListener
            } else if (password != confirmPassword) {
                requireContext().showToast(getString(R.string.password_mismatch))
                return@safeClickListener
            }
            // The !! here relies on the earlier isNullOrEmpty branches having returned. Format
            // checks run only after every field is present.
            if (validateEmail(email!!)) {
                if (validatePassword(password!!)) {
                    val registerRequest =
                        RegisterRequest(name = name, email = email!!, password = password!!)
                    // The outcome comes back asynchronously through userRegisterResponseLiveData,
                    // which is handled in bindObservers.
                    authViewModel.registerUser(registerRequest)
                } else {
                    requireContext().showToast(getString(R.string.invalid_password))
                }
            } else {
                requireContext().showToast(getString(R.string.invalid_email))
            }
        }

        binding.tvLogin.safeClickListener {
            // When the flag is set, this fragment is popped. Otherwise a new signInFragment is
            // pushed on top of it.
            if (RsvpCreateAccountFragment.isVisitedSignIn) {
                findNavController().popBackStack()
            } else {
                findNavController().navigate(R.id.signInFragment)
            }
        }

        binding.btnContinue.safeClickListener {
            // Log in with the stored credentials
            val loginRequest = LoginRequest(email = email!!, password = password!!)
            // The result is handled by the userLoginSuccessResponseLiveData observer, which saves
            // the token and navigates on success.
            authViewModel.loginUser(loginRequest)
        }
        binding.btnLogin.safeClickListener {
            // The pop runs before the navigate, so sign-in replaces this screen on the back stack
            // instead of being stacked above it.
            findNavController().popBackStack()
            findNavController().navigate(R.id.signInFragment)
        }
    }

    private fun bindObservers() {
        authViewModel.userRegisterResponseLiveData.observe(viewLifecycleOwner) { result ->
            dismissDialog(myCustomDialog)
            when (result) {
                is NetworkResult.Success -> {
                    dismissDialog(myCustomDialog)
                    debug(message = "data return is: ${result.data}", tag = "SIGNUPV")
                    result.data?.let { responseMessage ->
                        if (responseMessage.message?.contains("registration success! please verify your email to continue") == true) {
                            debug(message = "Email is not verified", tag = "SIGNUPV")
                            activity?.runOnUiThread {
                                binding.containerMainContent.beGone()
                                binding.containerVerificationEmail.beVisible()
                                // Keep the credentials so btnContinue can log in after verification
                                tokenManager.saveLoginInfoForVerification(email!!, password!!)
                                binding.etVerifyEmail.setText(tokenManager.email)
                            }
                        }
                    }

                }

                is NetworkResult.Error -> {
                    dismissDialog(myCustomDialog)
                    requireContext().showToast(result.message.toString())
                    debug(message = "ERROR Message is: ${result.message}", tag = "SIGNUPV")
                    // Only this server message shows the email-taken panel. Every other error only
                    // raises a toast.
                    if (result.message?.contains("The email has already been taken") == true) {
                        activity?.runOnUiThread {
                            binding.containerMainContent.beGone()
                            binding.containerEmailTaken.beVisible()
                        }
                    }
                }

                is NetworkResult.Loading -> {
                    showDialog(myCustomDialog)
                }
            }
        }

        authViewModel.userLoginSuccessResponseLiveData.observe(viewLifecycleOwner) { result ->
            dismissDialog(myCustomDialog)
            when (result) {
                is NetworkResult.Success -> {
                    dismissDialog(myCustomDialog)

                    val loginSuccessResponse = result.data
                    val user = loginSuccessResponse?.user
                    // result.data is asserted non-null. The token is saved only when a user object
                    // is present.
                    loginSuccessResponse!!.user?.let { tokenManager.saveToken(it.token) }
                    user?.let {
                        // Save login information
                        tokenManager.saveLoginInfoForProfile(it.id, it.name, it.email)
                    }
                    // Navigation happens even when the response has no user, in which case no
                    // token or profile has been stored.
                    findNavController().navigate(R.id.rsvpHomeFragment)
                }

                is NetworkResult.Error -> {
                    dismissDialog(myCustomDialog)
                    requireContext().showToast(result.message.toString())
                }

                is NetworkResult.Loading -> {
                    showDialog(myCustomDialog)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here drops the references to the destroyed view hierarchy, since
        // the fragment itself can outlive its view.
        _binding = null
    }
}
