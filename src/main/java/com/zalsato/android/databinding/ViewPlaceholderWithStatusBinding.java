/*
 * Binds the view_placeholder_with_status layout: a ConstraintLayout root holding five numbered
 * placeholders and a status placeholder, with no avatar view. Each inflate overload inflates the
 * layout and passes its root to bind, which resolves the six children by id in order. bind returns
 * a binding only if all are found. The first missing id is turned into a NullPointerException
 * message, and no partial binding is ever returned.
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

public final class ViewPlaceholderWithStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once in the constructor and never reassigned; callers read these directly.
     */
    @NonNull
    public final View placeholder1View;

    @NonNull
    public final View placeholder2View;

    @NonNull
    public final View placeholder3View;

    @NonNull
    public final View placeholder4View;

    @NonNull
    public final View placeholder5View;

    @NonNull
    public final View placeholderStatusView;

    /**
     * Private; bind is the only caller, so every argument has already passed a null check.
     */
    private ViewPlaceholderWithStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull View placeholder1View, @NonNull View placeholder2View,
            @NonNull View placeholder3View, @NonNull View placeholder4View,
            @NonNull View placeholder5View, @NonNull View placeholderStatusView) {
        this.rootView = rootView;
        this.placeholder1View = placeholder1View;
        this.placeholder2View = placeholder2View;
        this.placeholder3View = placeholder3View;
        this.placeholder4View = placeholder4View;
        this.placeholder5View = placeholder5View;
        this.placeholderStatusView = placeholderStatusView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction, typed as ConstraintLayout rather than View.
        return rootView;
    }

    @NonNull
    public static ViewPlaceholderWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlaceholderWithStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. addView below attaches
        // it only if asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.view_placeholder_with_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlaceholderWithStatusBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            // Example: on a root lacking placeholder_4_view and placeholder_status_view, three
            // lookups succeed, the fourth fails and the message names placeholder_4_view.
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

            id = R.id.placeholder_4_view;
            View placeholder4View = ViewBindings.findChildViewById(rootView, id);
            if (placeholder4View == null) {
                break missingId;
            }

            id = R.id.placeholder_5_view;
            View placeholder5View = ViewBindings.findChildViewById(rootView, id);
            if (placeholder5View == null) {
                break missingId;
            }

            id = R.id.placeholder_status_view;
            View placeholderStatusView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderStatusView == null) {
                break missingId;
            }

            // The cast holds only if the layout root is a ConstraintLayout.
            return new ViewPlaceholderWithStatusBinding((ConstraintLayout) rootView,
                    placeholder1View, placeholder2View, placeholder3View, placeholder4View,
                    placeholder5View, placeholderStatusView);
        }
        // getResourceName gives the id's package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
