/*
 * Shows one resource name inside the removable-row frame from RemovableItem: it inflates its own
 * binding, hands that binding's root to the parent as contentContainer, and writes the text
 * property straight into the name view.
 */
package com.zalsato.android.views.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalsato.android.databinding.ViewRemovableResourceItemBinding
import com.zalsato.android.views.design_system.RemovableItem

@SuppressLint("ViewConstructor")
class RemovableResourceItem @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RemovableItem(context, attr, defStyleAttr) {

    private val itemBinding = ViewRemovableResourceItemBinding.inflate(LayoutInflater.from(context))

    init {
        contentContainer = itemBinding.root
    }

    var text: String? = null
        /**
         * Renamed on the JVM so the generated setter doesn't clash with the setText(String?)
         * function below; both routes store the value and update the view.
         */
        @JvmName("updateText") set(value) {
            field = value
            itemBinding.resourceNameView.text = value
        }

    // Callers use both the property and the setter form.
    fun setText(text: String?) {
        this.text = text
    }
}
