/*
 * Gives typed access to the views of the view_placeholder_request_header layout: its
 * ConstraintLayout root, an avatar placeholder and three numbered placeholders. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child by id in a
 * fixed order, then either builds the binding or throws for the first id it cannot find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewPlaceholderRequestHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View avatarPlaceholderView;

    @NonNull
    public final View placeholder1View;

    @NonNull
    public final View placeholder2View;

    @NonNull
    public final View placeholder3View;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     */
    private ViewPlaceholderRequestHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View avatarPlaceholderView, @NonNull View placeholder1View,
            @NonNull View placeholder2View, @NonNull View placeholder3View) {
        this.rootView = rootView;
        this.avatarPlaceholderView = avatarPlaceholderView;
        this.placeholder1View = placeholder1View;
        this.placeholder2View = placeholder2View;
        this.placeholder3View = placeholder3View;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlaceholderRequestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlaceholderRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's own view, while a given
        // parent still supplies its layout parameters. Attaching is done by hand below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_placeholder_request_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlaceholderRequestHeaderBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            id = R.id.avatar_placeholder_view;
            View avatarPlaceholderView = ViewBindings.findChildViewById(rootView, id);
            if (avatarPlaceholderView == null) {
                break missingId;
            }

            id = R.id.placeholder_1_view;
            View placeholder1View = ViewBindings.findChildViewById(rootView, id);
            if (placeholder1View == null) {
                break missingId;
            }

            id = R.id.placeholder_2_view;
            View placeholder2View = ViewBindings.findChildViewById(rootView, id);
            if (placeholder2View == null) {
                break missingId;
            }

            id = R.id.placeholder_3_view;
            View placeholder3View = ViewBindings.findChildViewById(rootView, id);
            if (placeholder3View == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ViewPlaceholderRequestHeaderBinding((ConstraintLayout) rootView,
                    avatarPlaceholderView, placeholder1View, placeholder2View, placeholder3View);
        }
        // Example: if the avatar and placeholder_1 views are found but placeholder_2 is not, id
        // holds R.id.placeholder_2_view here. The message then ends with its full resource name,
        // of the form package:id/placeholder_2_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
