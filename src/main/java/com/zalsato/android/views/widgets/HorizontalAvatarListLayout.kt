/*
 * Draws a row of overlapping circular avatars and, when there are more people than avatars shown,
 * a round "+N" badge after them. setup() rebuilds all children on every call and stores its size
 * arguments as the defaults for the next call. Each child is placed by a left margin of index
 * times the offset, and the child order is then reversed so the leftmost avatar draws on top.
 */
package com.zalsato.android.views.widgets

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

class HorizontalAvatarListLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var avatarSize: Int = ViewUtils.dpToPx(64)
    private var borderSize: Int = ViewUtils.dpToPx(3)
    /**
     * At 54dp against a 64dp avatar, each avatar covers the next by 10dp.
     */
    private var offsetBetweenAvatars: Int = ViewUtils.dpToPx(54)
    private var numberOfVisibleAvatars: Int = 3

    /**
     * Omitted arguments fall back to the values the previous call stored.
     */
    fun setup(avatarUrls: List<String>,
              totalCount: Int = avatarUrls.count(),
              avatarSize: Int = this.avatarSize,
              borderSize: Int = this.borderSize,
              offsetBetweenAvatars: Int = this.offsetBetweenAvatars,
              numberOfVisibleAvatars: Int = this.numberOfVisibleAvatars) {
        this.avatarSize = avatarSize
        this.offsetBetweenAvatars = offsetBetweenAvatars
        this.numberOfVisibleAvatars = numberOfVisibleAvatars
        this.borderSize = borderSize
        removeAllViews()

        avatarUrls.take(numberOfVisibleAvatars).forEachIndexed { index, avatarUrl ->
            addView(
                ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(avatarSize, avatarSize)
                        .apply {
                            // With the 54dp offset the avatars start at 0, 54 and 108dp.
                            setMargins(index * offsetBetweenAvatars, 0, 0, 0)
                        }
                    // The white circle behind the image shows through the padding as a border of
                    // borderSize.
                    setBackgroundResource(R.drawable.circle_white)
                    setPadding(borderSize, borderSize, borderSize, borderSize)

                    ZalsatoImageLoader.Builder()
                        .with(context)
                        .loadCircle(avatarUrl)
                        .into(this)
                }
            )
        }

        // Example: totalCount 5 with 3 visible adds a "+2" badge. With totalCount 1 no badge is
        // added, even if numberOfVisibleAvatars is 0.
        if (totalCount > 1 && totalCount > numberOfVisibleAvatars) {
            addView(buildAdditionalCountView(totalCount - numberOfVisibleAvatars))
        }

        // bringToFront moves a child to the end of the draw order, so walking from the last index
        // down reverses the order. [A,B,C,badge] becomes [badge,C,B,A], and A, the leftmost, draws
        // last and on top.
        for (i in childCount - 1 downTo 0) {
            getChildAt(i).bringToFront()
        }
    }

    private fun buildAdditionalCountView(additionalCount: Int): TextView {
        // With the defaults this is 64 - 2*3 = 58dp, the size of the inner circle of an avatar.
        val textSize = avatarSize - borderSize * 2

        return AppCompatTextView(
            ContextThemeWrapper(context, R.style.Zalsato_Text_1_Medium),
            null,
            0
        ).apply {
            layoutParams = LinearLayout.LayoutParams(textSize, textSize)
                .apply {
                    gravity = Gravity.CENTER_VERTICAL
                    // The badge starts where the next avatar would start, 3 * 54 = 162dp by
                    // default. The top margin of borderSize lines it up with the inner circle.
                    setMargins(offsetBetweenAvatars * numberOfVisibleAvatars, borderSize, 0, 0)
                }
            gravity = Gravity.CENTER
            // Counts above 99 show a fixed "99+" in a smaller size so the text fits on one line in
            // the circle.
            if (additionalCount > 99) {
                setTextSize(18f)
                text = "99+"
            } else {
                text = "+$additionalCount"
                setTextSize(21f)
            }
            setLines(1)
            setPadding(0, 0, 0, 0)
            setTextColor(ContextCompat.getColor(context, R.color.peachy))
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColorStateList(context, R.color.peachy_50))
                // A radius of half the side turns the square background into a circle.
                cornerRadius = (textSize / 2).toFloat()
            }
        }
    }
}
