/*
 * Binds the view_removable_employee_item layout, whose LinearLayout root holds an avatar ImageView
 * and two TextViews for a name and a position. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds the three children by id in order and builds the binding only if
 * all exist; otherwise it throws naming the first missing one.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewRemovableEmployeeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView selectedEmployeeAvatarImageView;

    @NonNull
    public final TextView selectedEmployeeNameView;

    @NonNull
    public final TextView selectedEmployeePositionView;

    /**
     * Private; instances come only from bind, once all three views are found.
     */
    private ViewRemovableEmployeeItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView selectedEmployeeAvatarImageView,
            @NonNull TextView selectedEmployeeNameView,
            @NonNull TextView selectedEmployeePositionView) {
        this.rootView = rootView;
        this.selectedEmployeeAvatarImageView = selectedEmployeeAvatarImageView;
        this.selectedEmployeeNameView = selectedEmployeeNameView;
        this.selectedEmployeePositionView = selectedEmployeePositionView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRemovableEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root comes back detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRemovableEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root. It is added to parent only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_removable_employee_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRemovableEmployeeItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            id = R.id.selected_employee_avatar_image_view;
            // The generic lookup returns an ImageView directly; a view of another type under this
            // id would throw ClassCastException.
            ImageView selectedEmployeeAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectedEmployeeAvatarImageView == null) {
                break missingId;
            }

            id = R.id.selected_employee_name_view;
            TextView selectedEmployeeNameView = ViewBindings.findChildViewById(rootView, id);
            if (selectedEmployeeNameView == null) {
                break missingId;
            }

            id = R.id.selected_employee_position_view;
            TextView selectedEmployeePositionView = ViewBindings.findChildViewById(rootView, id);
            if (selectedEmployeePositionView == null) {
                break missingId;
            }

            // Unlike the placeholder bindings, this root cast is to LinearLayout, so the layout
            // root must be one.
            return new ViewRemovableEmployeeItemBinding((LinearLayout) rootView,
                    selectedEmployeeAvatarImageView, selectedEmployeeNameView,
                    selectedEmployeePositionView);
        }
        // Turns the id into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
