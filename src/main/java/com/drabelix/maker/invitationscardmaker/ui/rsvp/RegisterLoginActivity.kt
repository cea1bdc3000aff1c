/*
 * Runs a two-tab screen that switches one layout between a sign-in form and a sign-up form, checks
 * input locally, and passes requests to authViewModel. Choosing a tab toggles view visibility
 * through showSignIn and showSignUp. The buttons build a LoginRequest or RegisterRequest.
 * bindObservers reacts to the view model's LiveData: it shows or dismisses myCustomDialog, stores
 * the session through tokenManager, and navigates. The email and password fields are written by
 * the sign-up click and read later by the register observer, so a registration response is paired
 * with the last credentials submitted from the sign-up form.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.tabs.TabLayout
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ActivityRegisterLoginBinding
import com.drabelix.maker.invitationscardmaker.models.LoginRequest
import com.drabelix.maker.invitationscardmaker.models.RegisterRequest
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.beVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import com.drabelix.maker.invitationscardmaker.utils.validateCredentials
import com.drabelix.maker.invitationscardmaker.utils.validateEmail
import com.drabelix.maker.invitationscardmaker.utils.validatePassword

class RegisterLoginActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityRegisterLoginBinding.inflate(layoutInflater) }
    /**
     * Only the sign-up click assigns these. The sign-in click declares locals with the same names
     * that shadow them, so a sign-in attempt leaves them unchanged.
     */
    private var email: String = ""
    private var password: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Applies the system bar heights as the root's top and bottom margins and returns CONSUMED
        // so children do not receive the insets again. The root's layout params must be
        // MarginLayoutParams, or the cast inside updateLayoutParams throws.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBars.top
                bottomMargin = systemBars.bottom
            }
            WindowInsetsCompat.CONSUMED
        }

        // setupTabs also shows the sign-in form initially, and observers are bound with this
        // activity as lifecycle owner, so they stop delivering once it is destroyed.
        setupToolbar()
        setupTabs()
        setupClicks()
        bindObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including coming back from
        // ForgotPasswordActivity or EmailVerificationActivity, so all six inputs of both forms
        // start empty.
        binding.etEmail.setText("")
        binding.etPassword.setText("")
        binding.etName.setText("")
        binding.etEmailRegister.setText("")
        binding.etPasswordRegister.setText("")
        binding.etConfirmPassword.setText("")

    }
    private fun setupTabs() {
        // These positions, 0 and 1, are what the listener's when maps to showSignIn and
        // showSignUp, so inserting a tab ahead of them would shift that mapping.
        binding.tabBar.addTab(binding.tabBar.newTab().setText("Sign in"))
        binding.tabBar.addTab(binding.tabBar.newTab().setText("Sign Up"))

        // Give every tab cell a small margin and let it fill the strip's height
        val tabStrip = binding.tabBar.getChildAt(0) as ViewGroup
        // Relies on child 0 of the TabLayout being its strip of tab views. The margin values are
        // raw pixels, not dp.
        for (i in 0 until tabStrip.childCount) {
            val cell = tabStrip.getChildAt(i)
            val lp = cell.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(6, 6, 6, 6)
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            cell.layoutParams = lp
        }


        // Called directly because the first tab is already selected by addTab before the listener
        // below exists, so onTabSelected never fires for it.
        showSignIn()

        binding.tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> showSignIn()
                    1 -> showSignUp()
                }
            }

            // Reselecting the current tab does nothing, so visibility is only recomputed on an
            // actual tab change.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupClicks() {
        binding.btnSignIn.safeClickListener {
            val email = binding.etEmail.text.toString()
            val password = binding.etPassword.text.toString()

            // Empty fields are caught before validateCredentials so they get their own message
            // instead of invalid_credentials.
            if (email.isEmpty() || password.isEmpty()) {
                showToast(getString(R.string.empty_fields))
                return@safeClickListener
            }

            if (!validateCredentials(email, password)) {
                showToast(getString(R.string.invalid_credentials))
                return@safeClickListener
            }

            // The outcome arrives through userLoginSuccessResponseLiveData, handled in
            // bindObservers.
            authViewModel.loginUser(LoginRequest(email, password))
        }
        binding.btnSignUp.safeClickListener {
            val name = binding.etName.text.toString()
             email = binding.etEmailRegister.text.toString()
             password = binding.etPasswordRegister.text.toString()
            val confirmPassword = binding.etConfirmPassword.text.toString()

            // Checks run in order and only the first failure is shown. For example, name "A", an
            // empty email and mismatched passwords give email_required. Mismatch is tested before
            // format, so "abc"/"abd" gives password_mismatch, not invalid_password.
            when {
                name.isEmpty() -> showToast(getString(R.string.name_required))
                email.isEmpty() -> showToast(getString(R.string.email_required))
                password.isEmpty() -> showToast(getString(R.string.password_required))
                confirmPassword.isEmpty() -> showToast(getString(R.string.confirm_password_required))
                password != confirmPassword -> {
                    showToast(getString(R.string.password_mismatch))
                }
                !validateEmail(email) -> showToast(getString(R.string.invalid_email))
                !validatePassword(password) -> showToast(getString(R.string.invalid_password))
                else -> {
                    val registerRequest = RegisterRequest(
                        name = name,
                        email = email,
                        password = password
                    )
                    authViewModel.registerUser(registerRequest)
                }
            }
        }
        binding.tvForgetPassword.safeClickListener {
            startNewActivity(ForgotPasswordActivity::class.java)
        }
    }

    private fun bindObservers() {
        // Loading shows the dialog; Success and Error dismiss it.
        authViewModel.userLoginSuccessResponseLiveData.observe(this) { result ->
            dismissDialog(myCustomDialog)
            when (result) {
                is NetworkResult.Success -> {
                    dismissDialog(myCustomDialog)
                    // A Success body can still carry this error text. The match is an exact,
                    // case-sensitive substring, and in this branch no token is saved before
                    // opening the verification screen.
                    if (result.data?.error?.contains("email is not verified!") == true) {
                        runOnUiThread {
                            startNewActivity(EmailVerificationActivity::class.java)
                        }
                    } else {
                        // A null user skips all saving but still falls through to the navigation
                        // below.
                        result.data?.user?.let { user ->
                            tokenManager.saveToken(user.token)
                            tokenManager.saveLoginInfoForProfile(
                                uid = user.id,
                                name = user.name,
                                email = user.email
                            )
                            // A blank or null image leaves whatever profile image was stored
                            // before.
                            user.profileImage?.let { image ->
                                if (image.isNotBlank()) {
                                    tokenManager.setProfileImage(image)
                                }
                            }
                        }


                        // When MainActivity.isFromPreviewScreen is true, this screen just closes
                        // and returns to its caller; otherwise MainActivity is started.
                        if (MainActivity.isFromPreviewScreen) {
                            finish()
                        } else {
                            startNewActivity(MainActivity::class.java)
                        }
                    }
                }
                is NetworkResult.Error -> {
                    dismissDialog(myCustomDialog)
                    showToast(result.message.toString())
                    debug(result.toString(), "loginError")
                    // The same text is checked on the error path, so the verification screen opens
                    // whether the server reports an unverified email as a success or as an error.
                    if (result.message?.contains("email is not verified!") == true) {
                        runOnUiThread {
                            startNewActivity(EmailVerificationActivity::class.java)
                        }                    }
                }
                is NetworkResult.Loading -> {
                    showDialog(myCustomDialog)
                }
            }
        }
        authViewModel.userRegisterResponseLiveData.observe(this) { result ->
            dismissDialog(myCustomDialog)
            when (result) {
                is NetworkResult.Success -> {
                    dismissDialog(myCustomDialog)
                    debug("data return is: ${result.data}", "SIGNUPV")
                    // Only this exact phrase leads anywhere. Any other success message just
                    // dismisses the dialog. The saved email and password are the fields set by the
                    // most recent sign-up click, and finish removes this screen from the back
                    // stack.
                    if (result.data?.message?.contains("registration success! please verify your email to continue") == true) {
                        debug("Email is not verified", "SIGNUPV")
                        runOnUiThread {
                            tokenManager.saveLoginInfoForVerification(email, password)
                            startNewActivity(EmailVerificationActivity::class.java)
                            finish()
                        }                    }
                    }
                is NetworkResult.Error -> {
                    dismissDialog(myCustomDialog)
                    showToast(result.message.toString())
                    debug("ERROR Message is: ${result.message}", "SIGNUPV")
                    if (result.message?.contains("The email has already been taken") == true) {
                        runOnUiThread {
                        }
                    }
                }
                is NetworkResult.Loading -> {
                    showDialog(myCustomDialog)
                }
            }
        }
    }
    /**
     * Search is made invisible, so it keeps its space, while pro is removed from layout. The title
     * stays sign_in even when the sign-up tab is shown.
     */
    private fun setupToolbar() {
        val toolbar = binding.layoutToolbar
        toolbar.btnSearch.beInVisible()
        toolbar.btnPro.beGone()
        toolbar.btnBack.setOnClickListener { onBackPressed() }
        toolbar.tvTitle.text = getString(R.string.sign_in)
    }

    /**
     * showSignUp and showSignIn toggle the same ten views with the roles swapped, so a new form
     * field has to be added to both functions.
     */
    private fun showSignUp() {
        val toHide = listOf(
            binding.btnSignIn,
            binding.tvForgetPassword,
            binding.textFieldPassword,
            binding.textFieldEmail
        )
        val toShow = listOf(
            binding.textFieldName,
            binding.textFieldEmailRegister,
            binding.textFieldPasswordRegister,
            binding.tvPasswordHint,
            binding.textFieldConfirmPassword,
            binding.btnSignUp
        )
        toHide.forEach { it.beGone() }
        toShow.forEach { it.beVisible() }
    }
    private fun showSignIn() {
        val toShow = listOf(
            binding.textFieldEmail,
            binding.textFieldPassword,
            binding.tvForgetPassword,
            binding.btnSignIn
        )
        val toHide = listOf(
            binding.btnSignUp,
            binding.textFieldConfirmPassword,
            binding.tvPasswordHint,
            binding.textFieldPasswordRegister,
            binding.textFieldEmailRegister,
            binding.textFieldName
        )
        // The two lists are disjoint, so hiding before showing does not change the final state.
        toHide.forEach { it.beGone() }
        toShow.forEach { it.beVisible() }
    }
}
