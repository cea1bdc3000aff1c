/*
 * Lets a user with an unverified email retry signing in with the credentials already stored in
 * tokenManager. The stored email is shown in the form. Verify builds a LoginRequest from the
 * stored email and password and sends it through authViewModel. The login observer either keeps
 * the screen open while the response still reports an unverified email, or saves the token and
 * user details and closes the screen.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.ActivityEmailVerificationBinding
import com.drabelix.maker.invitationscardmaker.models.LoginRequest
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.withDelay

class EmailVerificationActivity : BaseActivity() {


  private val binding by lazy { ActivityEmailVerificationBinding.inflate(layoutInflater) }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      val params = view.layoutParams as ViewGroup.MarginLayoutParams
      params.topMargin = systemBars.top
      params.bottomMargin = systemBars.bottom
      view.layoutParams = params
      WindowInsetsCompat.CONSUMED
    }
    setupToolbar()


    setupClicks()
    bindObservers()

  }

  private fun setupClicks() {

    // The stored email is shown in the field named etName.
    binding.etName.setText(tokenManager.getEmail())
    binding.btnVerify.safeClickListener {
      // A request is built only when both email and password are stored. If either is null, the
      // click does nothing.
      val loginRequest = tokenManager.getEmail()?.let { tokenManager.getPassword()?.let { it1 ->
        LoginRequest(
          email = it,
          password = it1
        )
      } }
      if (loginRequest != null) {
        authViewModel.loginUser(loginRequest)
      }
    }
  }


  private fun setupToolbar() {

    binding.layoutToolbar.apply {
      btnSearch.beInVisible()
      btnPro.beGone()
      btnBack.setOnClickListener {
        onBackPressed()
      }
      tvTitle.text = getString(R.string._verify_account)
    }
  }

private fun bindObservers() {
  authViewModel.userLoginSuccessResponseLiveData.observe(this) {
    // The dialog is dismissed for every result, and the Loading branch shows it again.
    dismissDialog(myCustomDialog)

    when (it) {
      is NetworkResult.Success -> {
        dismissDialog(myCustomDialog)

        // A Success can still carry an error text. When it contains this phrase, only the field is
        // refreshed with the returned email, and nothing is saved.
        if (it.data?.error?.contains("email is not verified!") == true) {

          runOnUiThread {
            val data = it.data.user

            binding.etName.setText(data?.email)
          }
          return@observe
        } else {

          it.data?.user?.let { data ->
            tokenManager.saveToken(data.token)
            tokenManager.saveLoginInfoForProfile(data.id, data.name, data.email)
            // Blank image paths are skipped, so an earlier stored picture path is kept.
            data.profileImage?.let { profileUrl ->
              if (profileUrl.isNotBlank()) {
                tokenManager.setProfileImage(profileUrl)
              }
            }

          }
          // The screen closes only after the 100 passed to withDelay.
          withDelay(100) {
            finish()          }
        }
      }

      is NetworkResult.Error -> {
        dismissDialog(myCustomDialog)
        showToast(it.message.toString())
        debug(it.toString(), "loginError")

      }

      is NetworkResult.Loading -> {

        showDialog(myCustomDialog)
      }
    }
  }
}

}
