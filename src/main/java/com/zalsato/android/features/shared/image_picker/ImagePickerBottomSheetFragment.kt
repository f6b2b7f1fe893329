/*
 * A bottom sheet that lets the user pick an image from the recent-image tiles or from the system
 * content picker. It hands the chosen ImageFile to a listener and then dismisses itself. The
 * listener is found in onCreate from the host activity or, if the activity does not implement it,
 * from the target fragment. Creation fails if neither one implements OnImagePickListener. Both
 * ways of picking end the same way: onImagePicked, then dismiss.
 */
package com.zalsato.android.features.shared.image_picker

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.features.shared.BaseLegacyBottomSheetDialogFragment
import com.zalsato.android.models.ImageFile
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.views.components.DividerItemDecoration
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ImagePickerBottomSheetFragment : BaseLegacyBottomSheetDialogFragment() {

    private var callback: OnImagePickListener? = null
    /**
     * The launcher is registered as a field initializer because activity result launchers must be
     * registered before the fragment is created. A null result, as when the picker is cancelled,
     * reports nothing and leaves the sheet open.
     */
    private val pickImageFromGalleryIntent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
            if (result != null) {
                callback?.onImagePicked(ImageFile(result))
                dismiss()
            }
        }

    interface OnImagePickListener {
        fun onImagePicked(imageFile: ImageFile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = activity
        // The activity takes precedence. The target fragment is consulted only when the activity
        // does not implement the interface.
        if (fragment is OnImagePickListener) {
            callback = fragment
        } else {
            val parentFragment = targetFragment
            if (parentFragment is OnImagePickListener) {
                callback = parentFragment
            }
        }
        // Throwing here stops the sheet in onCreate, before its views are set up, if no listener
        // was found.
        if (callback == null) {
            throw ClassCastException("Caller must implement onImagePicked")
        }
    }

    override fun setupViews(rootView: View) {
        val imagePickerTilesRecyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view_image_picker)
        val fabGallery = rootView.findViewById<FloatingActionButton>(R.id.floating_action_button_gallery)

        imagePickerTilesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        imagePickerTilesRecyclerView.setHasFixedSize(true)
        imagePickerTilesRecyclerView.addItemDecoration(
            DividerItemDecoration(
                ColorUtils.getThemeColor(requireContext(), io.intercom.android.R.attr.colorSurface),
                10f
            ))

        // Only a click on the send button picks an image; a tap on the tile itself only moves the
        // selection inside the adapter. Here position indexes the adapter's data list.
        ImagePickerAdapter(requireContext(), R.layout.item_image_picker_tile).apply {
            bindToRecyclerView(imagePickerTilesRecyclerView)
            setEmptyView(R.layout.partial_empty_view, imagePickerTilesRecyclerView)
            setOnItemChildClickListener { adapter, _, position ->
                val imageFile = adapter.getItem(position) as ImageFile
                callback?.onImagePicked(imageFile)
                dismiss()
            }
        }

        fabGallery.setOnClickListener {
            // The MIME filter limits the system picker to images of any subtype.
            pickImageFromGalleryIntent.launch("image/*")
        }
    }

    override fun getLayout() = R.layout.view_image_picker
}
