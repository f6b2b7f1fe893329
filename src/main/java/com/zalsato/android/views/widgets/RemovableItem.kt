/*
 * A horizontal-or-vertical LinearLayout row that hosts any content view beside a remove button,
 * both coming from an inflated layout. Callers set contentContainer to place their view in the
 * frame. They attach separate click actions to the remove button and to the content frame, and can
 * swap the remove icon through removeButtonResource.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import com.zalsato.android.R

open class RemovableItem : LinearLayout {

    var removeButtonResource: Int = R.drawable.ic_minus_circle
        set(value) {
            field = value
            findViewById<ImageButton>(R.id.removable_item_remove_button).setImageResource(value)
        }

    /**
     * Each assignment first empties the frame, so only one content view is shown at a time. Null
     * leaves the frame empty. Android throws if the given view already has another parent.
     */
    var contentContainer: View? = null
        set(value) {
            field = value
            findViewById<FrameLayout>(R.id.removable_item_content_container_layout).removeAllViews()
            if (value != null) {
                findViewById<FrameLayout>(R.id.removable_item_content_container_layout).addView(value)
            }
        }

    constructor(context: Context) : this(context, null)

    constructor (context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context,attrs: AttributeSet?, defStyleAttr:Int): super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        View.inflate(context, R.layout.view_removable_item, this)

    }

    /**
     * Each call replaces the button's previous listener, so only the latest action runs.
     */
    fun setOnRemoveClickListener(action: () -> Unit) {
        findViewById<ImageButton>(R.id.removable_item_remove_button).setOnClickListener {
            action()
        }
    }

    /**
     * The click is set on the frame that wraps the content, not on the content view itself.
     */
    fun setOnItemContainerClickListener(action: () -> Unit) {
        findViewById<FrameLayout>(R.id.removable_item_content_container_layout).setOnClickListener {
            action()
        }
    }
}
