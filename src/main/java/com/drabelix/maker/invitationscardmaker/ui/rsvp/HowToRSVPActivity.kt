/*
 * Shows a fixed, read-only walkthrough of how to create and share an RSVP invite. onCreate sets
 * the content view, moves the root clear of the system bars, sets up the toolbar and then passes a
 * locally built list of six steps to a vertical RecyclerView through RsvpStepsAdapter. Nothing is
 * loaded or saved, and the list is rebuilt from resources each time the activity is created.
 */
package com.drabelix.maker.invitationscardmaker.ui.rsvp

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.ActivityHowToRsvpactivityBinding
import com.drabelix.maker.invitationscardmaker.models.RsvpStep
import com.drabelix.maker.invitationscardmaker.ui.BaseActivity
import com.drabelix.maker.invitationscardmaker.ui.adapter.RsvpStepsAdapter
import com.drabelix.maker.invitationscardmaker.utils.beInVisible
import com.drabelix.maker.invitationscardmaker.utils.safeClickListener

class HowToRSVPActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call below, so every later use of
     * binding works with the same views.
     */
    private val binding by lazy { ActivityHowToRsvpactivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Turns the system bar insets into top and bottom margins on the root. The cast needs the
        // root's parent to supply margin layout params. Returning CONSUMED stops child views from
        // applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemBars.top
            layoutParams.bottomMargin = systemBars.bottom
            view.layoutParams = layoutParams
            WindowInsetsCompat.CONSUMED
        }

        setupToolbar()

        // Each step pairs a title string, a description string and an icon. List order is the
        // display order, so a new step must be inserted where it should appear.
        val steps = listOf(
            RsvpStep(
                getString(R.string.step_1),
                getString(R.string.start_creating_by_tapping_the_pick_from_party_wedding_birthday_and_more),
                R.drawable.ic_how_to_step_one
            ),
            RsvpStep(
                getString(R.string.step_2),
                getString(R.string.scroll_through_sleek_designs_and_select_the_one_that_fits_your_vibe),
                R.drawable.ic_how_to_step_two
            ),
            RsvpStep(
                getString(R.string.step_3),
                getString(R.string.edit_text_change_images_and_personalize_the_invite_no_design_skills_needed),
                R.drawable.ic_how_to_step_three
            ),
            RsvpStep(
                getString(R.string.step_4),
                getString(R.string.fill_in_your_name_event_date_venue_and_other_key_info_to_set_up_the_rsvp),
                R.drawable.ic_how_to_step_four
            ),
            RsvpStep(
                getString(R.string.step_5),
                getString(R.string.get_a_full_preview_before_sharing_make_sure_everything_looks_perfect),
                R.drawable.ic_how_to_step_five
            ),
            RsvpStep(
                getString(R.string.step_6),
                getString(R.string.copy_the_rsvp_link_or_share_directly_via_whatsapp_email_or_social_media),
                R.drawable.ic_how_to_step_six
            )
        )

        // The default LinearLayoutManager lays the steps out vertically, from top to bottom.
        binding.recyclerSteps.layoutManager = LinearLayoutManager(this)
        binding.recyclerSteps.adapter = RsvpStepsAdapter(steps)
    }
    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            btnSearch.beInVisible()
            btnPro.beInVisible()
            btnBack.safeClickListener { onBackPressed() }
            tvTitle.text = getString(R.string.how_to_use_rsvp)
        }

    }
}
