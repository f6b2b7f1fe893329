package com.zalsato.android.views.components.shift_details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ShiftDetailsBinding
import com.zalsato.android.databinding.ShiftDetailsInfoLineBinding
import com.zalsato.android.views.design_system.Badge
import com.zalsato.android.views.design_system.shift_card.ShiftCardInformation
import com.zalsato.android.views.design_system.shift_card.ShiftCardInformationBadge
import com.zalsato.android.views.design_system.shift_card.ShiftCardInformationRow

class ShiftDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding = ShiftDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var viewModel: ShiftDetailsViewModel

    private val infoRowViews: MutableList<View> = mutableListOf()
    private val badges: MutableList<Badge> = mutableListOf()

    private var onNoteMoreClickedListener: OnClickListener? = null
    /**
     * Read only when badges are built, so set it before configure.
     */
    var badgeStyle: Int = 0

    fun setOnNoteMoreClickedListener(listener: OnClickListener?) {
        onNoteMoreClickedListener = listener
    }

    /**
     * Safe to call again: setup removes views it added earlier. Must run before anything reads
     * viewModel, since it is lateinit.
     */
    fun configure(viewModel: ShiftDetailsViewModel) {
        this.viewModel = viewModel

        setupViews()
    }

    private fun setupViews() {
        setupSite()
        setupInfoLines()
        setupNoteView()
        setupBadges()
    }

    private fun setupSite() {
        viewModel.site?.siteFragment?.let { siteFragment ->
            with(binding) {
                siteContainerLayout.visibility = View.VISIBLE
                siteTextView.text = siteFragment.name
                viewOnMapButton.apply {
                    setOnClickListener { showSiteOnMap() }
                    // The map button is shown only when there is an address to search for.
                    visibility = if (viewModel.site?.address != null) View.VISIBLE else View.GONE
                }
            }
        } ?: run {
            // Without a site the whole site section is hidden.
            binding.siteContainerLayout.visibility = View.GONE
            binding.viewOnMapButton.visibility = View.GONE
        }
    }

    private fun showSiteOnMap() {
        viewModel.site?.address?.let { address ->
            val geoLocation = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
            val intent = Intent(Intent.ACTION_VIEW, geoLocation)
            // Starting an intent no app can handle would throw, so it is skipped instead.
            if (intent.resolveActivity(context.packageManager) != null) {
                ContextCompat.startActivity(context, intent, null)
            }
        }
    }

    private fun setupInfoLines() {
        val infoRows = viewModel.informationRows.filter { it is ShiftCardInformationRow }
        // Rows sit in both the container and the flow, so both must drop them to avoid duplicates
        // on reconfigure.
        infoRowViews.forEach {
            binding.infoLinesFlow.removeView(it)
            binding.shiftDetailsContainerLayout.removeView(it)
        }

        infoRowViews.clear()

        infoRows.forEachIndexed { _, information ->
            ShiftDetailsInfoLineBinding.inflate(LayoutInflater.from(context), this, false).also {
                // The flow tracks its views by id, so each row needs a unique one.
                it.root.id = generateViewId()
                it.lineImageView.setImageResource(information.iconResource)

                with(it.lineTextView) {
                    text = information.text
                    isSingleLine = information.singleLine
                    ellipsize = if (information.singleLine) TextUtils.TruncateAt.END else null
                }

                infoRowViews.add(it.root)
                // The row becomes a child of the container first, then the flow references it.
                binding.shiftDetailsContainerLayout.addView(it.root)
                binding.infoLinesFlow.addView(it.root)
            }
        }

        // With no rows the flow is hidden rather than left empty.
        binding.infoLinesFlow.visibility = if (binding.infoLinesFlow.referencedIds.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupNoteView() {
        viewModel.reminder?.let { reminder ->
            binding.noteContainerLayout.visibility = View.VISIBLE
            binding.noteTextView.apply {
                text = com.zalsato.android.utils.TextUtils.stripTags(reminder)
                setOnMoreClickedListener { onNoteMoreClickedListener?.onClick(it) }
            }
        } ?: run {
            // Without a reminder the whole note section is hidden.
            binding.noteContainerLayout.visibility = View.GONE
        }
    }

    private fun setupBadges() {
        val badgeInformationRows = viewModel.informationRows.filter { it is ShiftCardInformationBadge }
        badges.forEach {
            binding.badgesFlow.removeView(it)
            binding.shiftDetailsContainerLayout.removeView(it)
        }
        badges.clear()

        badgeInformationRows.forEach { information ->
            Badge(
                ContextThemeWrapper(context, R.style.Zalsato_Badge_Xs_ShiftCard),
                null,
                badgeStyle
            ).apply {
                id = generateViewId()

                iconResource = information.iconResource
                text = "${information.text}"

                // On-call badges get white icon and text on the card accent color.
                if (information is ShiftCardInformation.OnCall) {
                    iconColor = R.color.white
                    textColor = R.color.white
                    badgeBackgroundColor = viewModel.cardAccentColor
                }

                badges.add(this)
                binding.shiftDetailsContainerLayout.addView(this)
                binding.badgesFlow.addView(this)
            }
        }

        binding.badgesFlow.visibility = if (binding.badgesFlow.referencedIds.isEmpty()) View.GONE else View.VISIBLE
    }
}
