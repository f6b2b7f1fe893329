/*
 * Lays out a limited number of circular avatars in a row, with a round "+N" badge after them for
 * the avatars left out. The avatars overlap because each is shifted by less than its own width.
 * setup rebuilds all children on each call and loads each image through ZalsatoImageLoader. It
 * then reorders the children so the first avatar sits on top.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.ViewUtils

class HorizontalAvatarListLayout : FrameLayout {

    /**
     * Sizes are in pixels. The defaults of setup read these fields, and setup then overwrites
     * them, so an omitted argument keeps the value from the previous call.
     */
    private var avatarSize = ViewUtils.dpToPx(64)
    private var borderSize = ViewUtils.dpToPx(3)
    private var offsetBetweenAvatars = ViewUtils.dpToPx(54)
    private var numberOfVisibleAvatars = 3

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun setup(
        avatarUrls: List<String>,
        totalCount: Int = avatarUrls.size,
        avatarSize: Int = this.avatarSize,
        borderSize: Int = this.borderSize,
        offsetBetweenAvatars: Int = this.offsetBetweenAvatars,
        numberOfVisibleAvatars: Int = this.numberOfVisibleAvatars,
    ) {
        this.avatarSize = avatarSize
        this.offsetBetweenAvatars = offsetBetweenAvatars
        this.numberOfVisibleAvatars = numberOfVisibleAvatars
        this.borderSize = borderSize
        removeAllViews()
        avatarUrls.take(numberOfVisibleAvatars).forEachIndexed { index, avatarUrl ->
            val layoutParams = LinearLayout.LayoutParams(avatarSize, avatarSize)
            // With the defaults, each 64 dp avatar is shifted 54 dp per index, so neighbors
            // overlap by 10 dp and the third avatar starts at 108 dp.
            layoutParams.setMargins(index * offsetBetweenAvatars, 0, 0, 0)
            val avatarView = ImageView(context).apply {
                this.layoutParams = layoutParams
                setBackgroundResource(R.drawable.circle_white)
                setPadding(
                    borderSize,
                    borderSize,
                    borderSize,
                    borderSize,
                )
            }
            ZalsatoImageLoader.Builder().with(context)
                .loadCircle(avatarUrl)
                .into(avatarView)
            addView(avatarView)
        }

        // The badge count uses totalCount rather than the list size; for example, 5 in total with
        // 3 visible adds "+2".
        if (totalCount > 1 && totalCount > numberOfVisibleAvatars) {
            addView(buildAdditionalCountView(totalCount - numberOfVisibleAvatars))
        }

        // Reverse the child order so the first avatar is drawn on top
        for (childIndex in (childCount - 1) downTo 0) {
            // Bringing children to the front from last to first turns [A, B, C, badge] into
            // [badge, C, B, A], so A is drawn last.
            getChildAt(childIndex).bringToFront()
        }
    }

    private fun buildAdditionalCountView(additionalCount: Int): TextView {
        // The badge matches an avatar's inner image, 58 dp with the defaults, and its borderSize
        // top margin lines it up with that image.
        val resADimension = avatarSize - borderSize * 2
        return LinearLayout.LayoutParams(
            resADimension,
            resADimension,
        ).run {
            gravity = Gravity.CENTER_VERTICAL
            // The left margin puts the badge where the next avatar would start, which is 162 dp
            // with the defaults.
            setMargins(offsetBetweenAvatars * numberOfVisibleAvatars, borderSize, 0, 0)
            AppCompatTextView(
                ContextThemeWrapper(context, R.style.Zalsato_Text_1_Medium),
                null,
                0,
            ).apply {
                this.layoutParams = this@run
                gravity = Gravity.CENTER
                if (additionalCount > 99) {
                    this.textSize = 18f
                    this.text = "99+"
                } else {
                    this.text = "+$additionalCount"
                    this.textSize = 21f
                }
                setLines(1)
                setPadding(0, 0, 0, 0)
                setTextColor(ContextCompat.getColor(context, R.color.secondary_500))
                background = GradientDrawable().apply {
                    setColor(ContextCompat.getColorStateList(context, R.color.secondary_50))
                    cornerRadius = (resADimension / 2).toFloat()
                }
            }
        }
    }
}
