/*
 * Shows a row of tab titles read from the view's XML `android:entries` and slides an indicator
 * under the selected one. `init` must read the attributes before it builds the tabs. Each tab is
 * an equal-width `TextView` in a weighted row. Taps, `setSelectedTab` and `ViewPager2` page
 * changes all go through `selectTab`. `selectTab` restyles every tab, moves the indicator and then
 * calls `onTabSelectedListener`. `attachTo` links a pager both ways: the listener turns the pager,
 * and the page callback selects the tab.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.LayoutTabBarBinding

class CustomTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding: LayoutTabBarBinding = LayoutTabBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val tabViews = mutableListOf<TextView>()

    private val normalTypeface =
        Typeface.create("sans-serif", Typeface.NORMAL)

    private var tabNames = listOf<String>()

    private var selectedIndex: Int = 0

    private var indicatorAnimator: ObjectAnimator? = null

    var onTabSelectedListener: ((Int) -> Unit)? = null

    init {

        readAttributes(attrs)

        setupTabs()
    }

    fun attachTo(viewPager: ViewPager2) {

        // This replaces any listener set earlier, so the pager becomes the only receiver of tab
        // selections.
        onTabSelectedListener = { index ->
            if (viewPager.currentItem != index) {
                // The check skips a redundant page change when the selection came from the pager
                // itself.
                viewPager.setCurrentItem(index, true)
            }
        }

        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {

                    // Skipped when the page is already the selected tab, so a tab click that
                    // scrolls the pager does not select that tab a second time.
                    if (position != selectedIndex) {
                        selectTab(position, true)
                    }
                }
            }
        )
    }

    // ---------------- XML Entries Parsing ----------------

    private fun readAttributes(attrs: AttributeSet?) {

        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomTabBar
        )

        // A missing `entries` attribute gives an empty list, so `setupTabs` returns early and the
        // bar stays empty.
        tabNames = typedArray
            .getTextArray(R.styleable.CustomTabBar_android_entries)
            ?.map { it.toString() }
            ?: emptyList()

        typedArray.recycle()
    }

    // ---------------- UI Setup ----------------

    private fun setupTabs() {

        if (tabNames.isEmpty()) return

        // With `weightSum` equal to the tab count and each tab at weight 1, each tab gets 1/n of
        // the width. For example, 3 tabs in 300px are 100px each.
        binding.viewTabsWrapper.weightSum =
            tabNames.size.toFloat()

        // This gives the indicator row the same `weightSum`, so a weight-1 child there spans
        // exactly one tab.
        binding.viewIndicatorWrapper.weightSum =
            tabNames.size.toFloat()

        tabNames.forEachIndexed { index, title ->

            val tabView = createTab(title, index)

            tabViews.add(tabView)

            binding.viewTabsWrapper.addView(tabView)
        }

        // Tab `x` positions are only set after layout, so the first selection is posted to run
        // once the views are measured. It is not animated so it can pass the same-index check in
        // `selectTab` while `selectedIndex` is already 0.
        post {
            selectTab(0, false)
        }
    }

    private fun createTab(
        title: String,
        index: Int
    ): TextView {

        return TextView(context).apply {

            text = title
            gravity = Gravity.CENTER
            textSize = 14f
            typeface = normalTypeface
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.darkGray
                )
            )

            layoutParams =
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                )

            // Each listener captures its own `index`, which is the tab's position in `tabViews`.
            setOnClickListener {
                selectTab(index, true)
            }
        }
    }

    private fun selectTab(
        index: Int,
        animate: Boolean
    ) {

        // Out-of-range indices, including any index when there are no tabs, are ignored without an
        // error.
        if (index < 0 || index >= tabViews.size) return

        // Re-selecting the current tab with animation does nothing, and the listener does not
        // fire. Non-animated calls always restyle the tabs.
        if (index == selectedIndex && animate) return

        selectedIndex = index

        tabViews.forEachIndexed { i, tab ->

            if (i == index) {

                tab.setTypeface(null, Typeface.BOLD)

                tab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

            } else {

                tab.setTypeface(null, Typeface.NORMAL)

                tab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.darkGray
                    )
                )
            }
        }

        moveIndicator(index, animate)

        // The listener runs after the visual update. After a tap, the pager callback then sees
        // `position == selectedIndex` and stops there.
        onTabSelectedListener?.invoke(index)
    }

    // ---------------- Indicator Animation ----------------

    private fun moveIndicator(
        index: Int,
        animate: Boolean
    ) {

        // `x` is the tab's left edge inside its row. Tab 2 of 3 in 300px gives `targetX` = 200,
        // which becomes the indicator's translation.
        val targetX = tabViews[index].x

        // A running slide is cancelled so two animators never drive `translationX` at once. The
        // new slide starts from wherever the indicator currently sits.
        indicatorAnimator?.cancel()

        if (!animate) {

            binding.viewIndicator.translationX =
                targetX

        } else {

            indicatorAnimator =
                ObjectAnimator.ofFloat(
                    binding.viewIndicator,
                    View.TRANSLATION_X,
                    binding.viewIndicator.translationX,
                    targetX
                ).apply {

                    duration = 250

                    start()
                }
        }
    }

    // ---------------- Public APIs ----------------

    fun setSelectedTab(index: Int) {
        // Because this call animates, asking for the tab that is already selected does nothing.
        selectTab(index, true)
    }

    fun getSelectedTabIndex(): Int {
        return selectedIndex
    }
}
