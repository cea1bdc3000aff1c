/*
 * Shows the signed-in user's name, email and profile picture, and offers sign-out, account
 * deletion, profile editing and password change. User data is read from tokenManager and applied
 * again in onResume. Account deletion goes through a confirmation dialog and then
 * eventsViewModel.deleteAccount. Its outcome arrives through the LiveData observed in
 * bindObservers, which drives a progress dialog, toasts and the final sign-out.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.ActivityProfileBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeDeleteBinding
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity

class ProfileActivity : BaseActivity() {

    private val binding by lazy {
        ActivityProfileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemBars.top
            layoutParams.bottomMargin = systemBars.bottom
            view.layoutParams = layoutParams
            WindowInsetsCompat.CONSUMED
        }

        setupToolbar()
        setupView()
        setupClicks()
        bindObservers()
    }

    private fun setupClicks() = binding.apply {
        // Sign-out only clears the stored preferences and closes this screen. No server call is
        // made here.
        btnSignOut.safeClickListener {
            tokenManager.clearPreferences()
            finish()
        }
        btnDeleteAccount.safeClickListener {
            // The deletion request is sent only after the user confirms in the dialog. Cancelling
            // or dismissing the dialog sends nothing.
            showDeleteConfirmationDialog{
                eventsViewModel.deleteAccount()
            }
        }
        btnEditProfile.safeClickListener {
            startNewActivity(this@ProfileActivity, EditProfileActivity::class.java)
        }
        btnChangePassword.safeClickListener {
            startNewActivity(this@ProfileActivity, ChangePasswordActivity::class.java)
        }
    }

    private fun setupView() {
        binding.tvUserName.text = tokenManager.getName()
        binding.tvUserEmail.text = tokenManager.getEmail()
        // The image address is the stored base_url string with the stored image path appended
        // directly. No separator is added between the two parts.
        Glide.with(this).load(appPreferences.getString("base_url") + tokenManager.getProfileImage()).into(binding.ivProfileImage)
    }

    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            btnSearch.beInVisible()
            btnPro.beInVisible()
            btnBack.safeClickListener { onBackPressed() }
            tvTitle.text = getString(R.string.profile)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values changed in EditProfileActivity replace the ones set
        // during onCreate.
        setupView()
    }

    private fun showDeleteConfirmationDialog(onConfirm: () -> Unit) {
        val dialog = Dialog(this)
        // Cancelable, so pressing back or tapping outside closes the dialog without running
        // onConfirm.
        dialog.setCancelable(true)
        val dialogBinding = DialogeDeleteBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // A transparent window background lets the layout's own background show. MATCH_PARENT
        // width stretches the dialog across the screen.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The delete dialog layout is reused here, and its tvSaveDraft view holds the account
        // warning text.
        dialogBinding.tvSaveDraft.text = getString(R.string.delete_account_waring)

        dialogBinding.btnDelete.safeClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialogBinding.btnCancel.safeClickListener { dialog.dismiss() }
        dialog.show()
    }


    private fun bindObservers() {
            // Observed with this activity as the lifecycle owner, so results are delivered only
            // while it is active. The progress dialog is dismissed on every emission before the
            // branch below, and Loading shows it again.
            eventsViewModel.deleteAccountResponseLiveData.observe(this) {response ->
                myCustomDialog.dismissDialog()
            when (response) {
                is NetworkResult.Success -> {
                    myCustomDialog.dismissDialog()
                    debug(response.data?.message, "DELETE_ACCOUNT")
                    // Success depends on a case-sensitive substring match on the server message.
                    // Any other text, or a missing message, leaves the user signed in and only
                    // shows the message in a toast.
                    if (response.data?.message?.contains("account deleted successfully") == true) {
                        showToast( this, response.data.message)
                        tokenManager.clearPreferences()
                        finish()
                    }else{
                        showToast( this,response.data?.message.toString())
                    }
                }

                is NetworkResult.Error -> {
                    myCustomDialog.dismissDialog()
                    showToast( this,response.message.toString())
                    debug(response.message, "DELETE_ACCOUNT")
                }

                is NetworkResult.Loading -> {
                    myCustomDialog.showDialog(getString(R.string.deleting_account))
                }
            }
        }
    }


}
