package com.zalsato.android.views.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.zalsato.android.R

@SuppressLint("ViewConstructor")
class RemovableResourceItem @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RemovableItem(context, attr, defStyleAttr) {

    init {
        val view = View.inflate(context, R.layout.item_removable_resource, null)
        setContentContainer(view)
    }

    /**
     * The initial null goes straight into the field without calling the setter, so the label keeps
     * its layout text until text is assigned.
     */
    var text: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.resource_name_view).text = value
        }
}
