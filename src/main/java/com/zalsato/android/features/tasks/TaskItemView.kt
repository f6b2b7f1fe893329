/*
 * Renders one task row as a horizontal, tinted, rounded card with a name, an optional details
 * line, and a leading container that holds either a check circle or a progress bar. Each call to
 * setup stores the model and optional action, then re-applies the name, details, check container,
 * padding and click listener in that order. The details are built from spans, so the instructions
 * part works as a link that opens a tooltip showing the model's instructions. setup must run
 * before anything else reads taskItemModel, because it is lateinit.
 */
package com.zalsato.android.features.tasks

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewTaskItemBinding
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.tooltip.TooltipHelper
import com.zalsato.android.views.design_system.tooltip.TooltipSectionModel

class TaskItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Reading this before setup throws UninitializedPropertyAccessException. The click and tooltip
     * code read it when the event fires, so they always see the model from the latest setup.
     */
    private lateinit var taskItemModel: TaskItemModel
    /**
     * When this is null, a tap on the check container does nothing.
     */
    private var action: (() -> Unit)? = null

    /**
     * The binding inflates with this view as parent, so its children attach directly into this
     * LinearLayout. It is declared before init, so the children already exist when init runs.
     */
    private val binding = ViewTaskItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        background = ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_8dp)
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary_25)
    }

    /**
     * setup can be called again on the same view, for example when it is rebound with a new model.
     * Each call replaces the stored model and action.
     */
    fun setup(taskItemModel: TaskItemModel, action: (() -> Unit)? = null) {
        this.taskItemModel = taskItemModel
        this.action = action
        setupViews()
    }

    private fun setupViews() {
        setupName()
        setupDetails()
        setupCheckableContainerLayout()
        updatePadding()
        setupClickListener()
    }

    private fun setupName() {
        binding.taskNameView.text = taskItemModel.name
        // CREATE mode uses the Text_4 style and every other mode uses Text_2.
        val taskStyleRes = if (taskItemModel.displayMode == TaskItemModel.DisplayMode.CREATE) R.style.Zalsato_Text_4_Medium else R.style.Zalsato_Text_2_Medium
        TextViewCompat.setTextAppearance(binding.taskNameView, taskStyleRes)
        // The colour is set after the text appearance, because setTextAppearance would otherwise
        // apply the style's colour.
        binding.taskNameView.setTextColor(ContextCompat.getColorStateList(context, R.color.primary_500))
    }

    private fun setupDetails() {
        val spannableStringBuilder = SpannableStringBuilder()

        // With startAt and instructions both set, the result is "<start text>  |  <instructions
        // link>". With only startAt, it is just the start text. With only instructions, it is just
        // the link. With neither, it is empty and the view is hidden.
        if (taskItemModel.startAt != null) {
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_400)).also {
                // start is captured before the append, so the span covers only the text just
                // added.
                val start = spannableStringBuilder.length
                spannableStringBuilder.append(
                    StringVersatile.fromResource(
                        R.string.tasks_start,
                        DateUtils.getTime(
                            context,
                            taskItemModel.startAt!!
                        )
                    ).asString(context)
                )
                spannableStringBuilder.setSpan(
                    it, start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // The separator is added only when an instructions link will follow the start text.
            if (!taskItemModel.instructions.isNullOrBlank()) {
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_200)).also {
                    val start = spannableStringBuilder.length
                    spannableStringBuilder.append("  |  ")
                    spannableStringBuilder.setSpan(
                        it, start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        if (!taskItemModel.instructions.isNullOrBlank()) {
            // A tap on the link opens the instructions tooltip, anchored on the tapped text view.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    showTooltip(view)
                }
            }
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_400))
            val start = spannableStringBuilder.length
            spannableStringBuilder.append(
                StringVersatile.fromResource(
                    R.string.tasks_view_instructions
                ).asString(context)
            )
            spannableStringBuilder.setSpan(
                UnderlineSpan(), start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The color span is set after the clickable span so it overrides the link color
            spannableStringBuilder.setSpan(
                clickableSpan, start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                colorSpan,
                start,
                spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // SpannedString takes an immutable copy of the builder's text and spans.
        val detailsText = SpannedString(spannableStringBuilder)
        // ClickableSpan only receives taps when LinkMovementMethod is the text view's movement
        // method.
        binding.taskDetailsView.movementMethod = LinkMovementMethod.getInstance()
        // isNullOrBlank checks the built text, so the view hides when nothing was appended.
        binding.taskDetailsView.isVisible = !detailsText.isNullOrBlank()
        binding.taskDetailsView.text = detailsText
    }

    private fun setupCheckableContainerLayout() {

        // The size is 20dp in CREATE mode and 24dp otherwise, converted to pixels. Both the circle
        // and the progress bar use it.
        val itemSize = ViewUtils.dpToPx(if (taskItemModel.displayMode == TaskItemModel.DisplayMode.CREATE) 20 else 24)

        binding.taskCheckableCircleView.apply {
            // The circle starts hidden. Only the DEFAULT-state branch below can show it again, so
            // in the LOADING state at most the progress bar is visible.
            isVisible = false
            unselectedDrawable = R.drawable.circle_primary_dashed_outline
            unselectedTintColor = R.color.primary_400
            // The tint is green_100 only when the task cannot be completed and the mode is CREATE.
            // Every other case uses green_500.
            tintColor = if (!taskItemModel.canBeCompleted) {
                if (taskItemModel.displayMode == TaskItemModel.DisplayMode.CREATE) R.color.green_100 else R.color.green_500
            } else {
                R.color.green_500
            }
            selectedImagePadding = ViewUtils.dpToPx(6)
            layoutParams = layoutParams.apply {
                width = itemSize
                height = itemSize
            }
        }

        binding.taskUpdatingProgressBar.apply {
            // The progress bar shows only for a completable task that is in the LOADING state.
            isVisible = taskItemModel.canBeCompleted && taskItemModel.state == TaskItemModel.State.LOADING
            layoutParams = layoutParams.apply {
                width = itemSize
                height = itemSize
            }
        }

        // In the DEFAULT state, the circle shows when the task is completable or already
        // completed, and its checked state mirrors completed. A completed task that cannot be
        // completed still shows a checked circle, but it gets no click handler.
        if (taskItemModel.state == TaskItemModel.State.DEFAULT) {
            binding.taskCheckableCircleView.apply {
                isVisible = taskItemModel.canBeCompleted || taskItemModel.completed
                checked = taskItemModel.completed
            }
        }
        // The container hides when neither child is visible, for example a task in the DEFAULT
        // state that is neither completable nor completed.
        binding.checkableContainerLayout.isVisible = binding.taskUpdatingProgressBar.isVisible || binding.taskCheckableCircleView.isVisible
    }

    /**
     * Padding depends on displayMode and on the model's checkableContainerVisible flag, not on the
     * visibility computed earlier. When the container is padded, the content gets zero left
     * padding because the container's right padding already provides the gap. For example, CREATE
     * with the flag set gives the container small padding on all sides, and the content gets 0
     * left, small top and bottom, and regular right.
     */
    private fun updatePadding() {
        val contentSpacingSmall = resources.getDimensionPixelSize(R.dimen.content_spacing_small)
        val contentSpacingRegular = resources.getDimensionPixelSize(R.dimen.spacing_12dp)
        when (taskItemModel.displayMode) {
            TaskItemModel.DisplayMode.CREATE -> {
                // In the else branches, the container's padding is left as it was.
                if (taskItemModel.checkableContainerVisible) {
                    binding.checkableContainerLayout.setPadding(
                        contentSpacingSmall,
                        contentSpacingSmall,
                        contentSpacingSmall,
                        contentSpacingSmall
                    )
                    binding.taskContentContainerLayout.setPadding(
                        0,
                        contentSpacingSmall,
                        contentSpacingRegular,
                        contentSpacingSmall
                    )
                } else {
                    binding.taskContentContainerLayout.setPadding(
                        contentSpacingSmall,
                        contentSpacingSmall,
                        contentSpacingRegular,
                        contentSpacingSmall
                    )
                }
            }
            TaskItemModel.DisplayMode.DEFAULT -> {
                if (taskItemModel.checkableContainerVisible) {
                    binding.checkableContainerLayout.setPadding(
                        contentSpacingRegular,
                        contentSpacingRegular,
                        contentSpacingRegular,
                        contentSpacingRegular
                    )
                    binding.taskContentContainerLayout.setPadding(
                        0,
                        contentSpacingRegular,
                        contentSpacingRegular,
                        contentSpacingRegular
                    )
                } else {
                    binding.taskContentContainerLayout.setPadding(
                        contentSpacingRegular,
                        contentSpacingRegular,
                        contentSpacingRegular,
                        contentSpacingRegular
                    )
                }
            }
        }
    }

    private fun setupClickListener() {
        // A non-completable task gets its listener cleared, so a rebound view cannot keep an
        // earlier handler.
        if (taskItemModel.canBeCompleted)
            binding.checkableContainerLayout.setOnClickListener {
                // Taps are ignored while the model, read at tap time, is LOADING.
                if (taskItemModel.state != TaskItemModel.State.LOADING) {
                    action?.invoke()
                }
            }
        else
            binding.checkableContainerLayout.setOnClickListener(null)
    }

    private fun showTooltip(view: View) {
        // The tooltip's title comes from a string resource. Its body is the instructions, or an
        // empty string when they are null.
        TooltipHelper.showMdTooltip(view, TooltipSectionModel(StringVersatile.fromResource(R.string.tasks_instructions), StringVersatile.fromValue(taskItemModel.instructions ?: "")))
    }
}
