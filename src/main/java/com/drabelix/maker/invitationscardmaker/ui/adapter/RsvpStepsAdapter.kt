/*
 * Shows a fixed list of RSVP steps in a RecyclerView, one row per step, filling each row's title,
 * description and image from the step at that position. The list is passed in once and never
 * changed here, so the row count is always that list's size.
 */
package com.drabelix.maker.invitationscardmaker.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.databinding.ItemRsvpStepBinding
import com.drabelix.maker.invitationscardmaker.models.RsvpStep

class RsvpStepsAdapter(
    private val steps: List<RsvpStep>
) : RecyclerView.Adapter<RsvpStepsAdapter.StepViewHolder>() {

    inner class StepViewHolder(val binding: ItemRsvpStepBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val binding = ItemRsvpStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StepViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val step = steps[position]
        holder.binding.apply {
            tvStepTitle.text = step.stepTitle
            tvStepDescription.text = step.description
            // imageRes is used as a drawable resource id, so each step must carry the id of an
            // existing resource.
            imgStep.setImageResource(step.imageRes)
        }
    }

    override fun getItemCount(): Int = steps.size
}
