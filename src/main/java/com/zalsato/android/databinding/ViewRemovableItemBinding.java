/*
 * Binds the view_removable_item layout: a LinearLayout root holding a FrameLayout content
 * container and an ImageButton. The inflate overloads inflate it and pass the root to bind, which
 * finds both children by id and builds the binding, or throws naming the first missing one.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewRemovableItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A FrameLayout, so callers can place other views into it; this binding itself adds nothing to
     * it.
     */
    @NonNull
    public final FrameLayout removableItemContentContainerLayout;

    @NonNull
    public final ImageButton removableItemRemoveButton;

    private ViewRemovableItemBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout removableItemContentContainerLayout,
            @NonNull ImageButton removableItemRemoveButton) {
        this.rootView = rootView;
        this.removableItemContentContainerLayout = removableItemContentContainerLayout;
        this.removableItemRemoveButton = removableItemRemoveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRemovableItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither attached nor laid out against a
        // parent's parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRemovableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is this layout's own root. With attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_removable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRemovableItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            id = R.id.removable_item_content_container_layout;
            // Example: if the container is present but the button is not, id ends as
            // R.id.removable_item_remove_button and that name appears in the message.
            FrameLayout removableItemContentContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (removableItemContentContainerLayout == null) {
                break missingId;
            }

            id = R.id.removable_item_remove_button;
            ImageButton removableItemRemoveButton = ViewBindings.findChildViewById(rootView, id);
            if (removableItemRemoveButton == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast.
            return new ViewRemovableItemBinding((LinearLayout) rootView,
                    removableItemContentContainerLayout, removableItemRemoveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
