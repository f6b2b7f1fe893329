/*
 * Shows a note clipped to two lines. When the laid-out text runs longer, it cuts the text and
 * appends "... " followed by a localized more label, which is clickable and calls the listener set
 * through setOnMoreClickedListener(). Truncation needs the text's Layout. So construction and
 * every setText() call run setup() at once if the view is already laid out, and otherwise from a
 * one-shot layout-change listener that removes itself on its first call.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R

class NoteView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.style.Zalsato_Text_1
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * setup() captures this value when it builds the span, so a listener set after truncation does
     * not reach the label already shown.
     */
    private var onMoreClickListener: OnClickListener? = null
    private val maxNumberOfLines = 2

    init {
        init(context, attrs, defStyleAttr)
    }

    constructor(context: Context) : this(context, null)

    /**
     * XML inflation uses this constructor, which passes 0 instead of the primary constructor's
     * default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setOnMoreClickedListener(onMoreClickListener: OnClickListener?) {
        this.onMoreClickListener = onMoreClickListener
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        var textColor = ContextCompat.getColor(context, R.color.gray_400)
        val linkTextColor = ContextCompat.getColorStateList(context, R.color.cta)

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.NoteView, 0, 0)
            try {
                // The android:textColor of the NoteView styleable; falls back to gray_400.
                textColor = typedArray.getColor(R.styleable.NoteView_android_textColor, textColor)
            } finally {
                typedArray.recycle()
            }
        }

        // The text appearance is applied before setTextColor(), so the styled or gray color
        // overrides the appearance's color and not the reverse.
        TextViewCompat.setTextAppearance(this, R.style.Zalsato_Text_1)
        maxLines = maxNumberOfLines
        // LinkMovementMethod routes touches to ClickableSpans; without it the more label would not
        // respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
        setTextColor(textColor)
        setLinkTextColor(linkTextColor)

        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            setup()
        } else {
            addOnLayoutChangeListener(object: OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so setup() runs once per scheduling and
                    // not on every later layout change.
                    removeOnLayoutChangeListener(this)
                    setup()
                }
            })
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)

        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            setup()
        } else {
            addOnLayoutChangeListener(object: OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    removeOnLayoutChangeListener(this)
                    setup()
                }
            })
        }
    }

    private fun setup() {
        // Only text longer than two lines is rewritten; getLineEnd(maxNumberOfLines - 1) gives the
        // end offset of the second line.
        if (layout.lineCount > maxNumberOfLines) {
            val lineEndIndex = layout.getLineEnd(maxNumberOfLines - 1)
            val more = context.getString(R.string.general_more)
            // Backs off the label length plus 4 for "... " so the suffix fits on that line, but not
            // past the start. E.g. a 4-char label with the line ending at 120 keeps 120 - 8 = 112
            // chars.
            val substringIndex = (lineEndIndex - (more.length + 3 + 1)).coerceAtLeast(0)
            val moreSpannable = SpannableString(text.subSequence(0, substringIndex).toString() + "... " + more)

            moreSpannable.setSpan(
                    createClickableSpan(onMoreClickListener),
                    moreSpannable.length - more.length,
                    moreSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Assigning text goes back through the setText() override, which runs or schedules
            // setup() again for the shortened text.
            text = moreSpannable
        }
    }

    private fun createClickableSpan(listener: OnClickListener?): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                listener?.onClick(view)
            }
            /**
             * super applies the link color taken from R.color.cta; the underline is then turned
             * off so the label shows as colored text only.
             */
            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.isUnderlineText = false
            }
        }
    }
}
