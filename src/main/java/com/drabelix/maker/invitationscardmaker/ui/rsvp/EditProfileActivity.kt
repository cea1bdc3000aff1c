/*
 * Lets the signed-in user change their name and profile picture, and reacts to account deletion
 * results. At start the form is filled from tokenManager, and Glide loads the current picture. A
 * picked image is copied into a cache file kept in selectedImageFile. Save sends the trimmed name
 * and that file through authViewModel. The LiveData observers then update tokenManager and either
 * move to ProfileActivity or finish this screen.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.databinding.ActivityEditProfileBinding
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.debug
import com.drabelix.maker.invitationscardmaker.utils.dismissDialog
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener
import com.drabelix.maker.invitationscardmaker.utils.showDialog
import com.drabelix.maker.invitationscardmaker.utils.showToast
import com.drabelix.maker.invitationscardmaker.utils.startNewActivity
import java.io.File

class EditProfileActivity : BaseActivity() {

  private val binding by lazy { ActivityEditProfileBinding.inflate(layoutInflater) }
  /**
   * Stays null until an image is picked, and Save passes whatever it holds at that moment.
   */
  private var selectedImageFile: File? = null
  private val imagePickerLauncher =
    registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
      uri?.let {
        // The cached copy is what gets uploaded, while the preview is shown straight from the
        // picked uri.
        selectedImageFile = getFileFromUri(it)
        binding.ivProfileImage.setImageURI(uri)
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // Top and bottom margins of the root take the system bar sizes, and the insets are consumed so
    // child views do not pad for them again.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      val params = view.layoutParams as ViewGroup.MarginLayoutParams
      params.topMargin = systemBars.top
      params.bottomMargin = systemBars.bottom
      view.layoutParams = params
      WindowInsetsCompat.CONSUMED
    }
    setupToolbar()
    setupView()
    setupClicks()
    bindObservers()
  }

  private fun setupClicks() {

    binding.ivEditProfilePic.safeClickListener {
      imagePickerLauncher.launch("image/*")
    }
    binding.btnSaveChanges.safeClickListener {
    val name = binding.etName.text.toString().trim()
      val imageFile: File? = selectedImageFile
      // A name that is empty after trimming only shows a toast and sends nothing.
      if (name.isEmpty()){
    showToast(getString(R.string.enter_name))

      }else{
        authViewModel.updateUserProfile(
          name=name,
          file=imageFile
        )
      }

    }

  }

  // Copies the picked content into a temp file in the cache dir
  private fun getFileFromUri(uri: Uri): File {
    val inputStream = contentResolver.openInputStream(uri) ?: return File("")
    // Each pick makes a new temp file in cacheDir, and the timestamp in the prefix keeps names
    // apart across picks.
    val file = File.createTempFile("profile_image_${System.currentTimeMillis()}.jpg", null, cacheDir)
    inputStream.use { input ->
      file.outputStream().use { output ->
        input.copyTo(output)
      }
    }
    return file
  }

  private fun setupView() {
    // The image URL is the stored "base_url" preference with the stored profile image path
    // appended directly, with no separator added.
    val profileUrl = appPreferences.getString("base_url") +tokenManager.getProfileImage()
    Glide.with(this)
      .load(profileUrl)
      .into(binding.ivProfileImage)
    binding.etName.setText(tokenManager.getName())
    binding.etEmail.setText(tokenManager.getEmail())
  }

  private fun setupToolbar() {
    binding.layoutToolbar.apply {
      btnSearch.beInVisible()

      btnPro.beGone()
      btnBack.safeClickListener {
        onBackPressed()
      }
      tvTitle.text = getString(R.string.profile)
    }
  }

private fun bindObservers() {
  eventsViewModel.deleteAccountResponseLiveData.observe(this) {
    // Every result dismisses the dialog first. Loading then shows it again, and the other branches
    // leave it closed.
    dismissDialog(myCustomDialog)

    when (it) {
      is NetworkResult.Success -> {
        dismissDialog(myCustomDialog)

        debug(it.data?.message, "DELETE_ACCOUNT")


        // The account counts as deleted only when the message contains this exact lowercase
        // phrase. In that case preferences are cleared and the screen closes. Any other message is
        // just shown.
        if (it.data?.message?.contains("account deleted successfully") == true) {

          showToast(it.data.message)

          tokenManager.clearPreferences()
          finish()
        } else {
          showToast(it.data?.message.toString())

        }
      }
      is NetworkResult.Error -> {
        dismissDialog(myCustomDialog)

        showToast(it.message.toString())
        debug(it.message, "DELETE_ACCOUNT")
      }
      is NetworkResult.Loading -> {

        showDialog(myCustomDialog, getString(R.string.deleting_account))
      }
    }
  }
  authViewModel.userProfileUpdateResponseLiveData.observe(this) {
    when (it) {
      is NetworkResult.Success -> {
        dismissDialog(myCustomDialog)

        // The locally saved name is read from the field when the result arrives, not taken from
        // the response.
        tokenManager.setName(binding.etName.text.toString())

        it.data?.let { data ->
          data.user?.let {
            // A picture path is saved only when the response carries a user with a non-null
            // profile image. Otherwise the previously stored path is kept.
            it.profileImage?.let { profileUrl ->
              tokenManager.setProfileImage(profileUrl)
            }
          }

        }
        // After a successful update, ProfileActivity is opened and this screen is closed.
        startNewActivity(ProfileActivity::class.java)
        finish()
      }
      is NetworkResult.Error -> {
        dismissDialog(myCustomDialog)
        Log.d("updateerror", "bindObservers: ${it.message}")
        val errorMessage = it.message ?: getString(R.string.something_went_wrong)
        showToast(errorMessage)

      }
      is NetworkResult.Loading -> {

        showDialog(myCustomDialog,getString(R.string.updating_profile))
      }
    }
  }
}

}
