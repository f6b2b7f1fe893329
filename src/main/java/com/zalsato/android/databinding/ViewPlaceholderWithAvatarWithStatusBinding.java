/*
 * Binds the view_placeholder_with_avatar_with_status layout, exposing its ConstraintLayout root,
 * an avatar placeholder, five numbered placeholders and a status placeholder. The inflate
 * overloads produce the root view and pass it to bind. bind looks up the seven children in a fixed
 * order and constructs the binding only when every lookup succeeds. A missing child ends bind with
 * a NullPointerException naming that child's id.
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

public final class ViewPlaceholderWithAvatarWithStatusBinding implements ViewBinding {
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

    @NonNull
    public final View placeholder4View;

    @NonNull
    public final View placeholder5View;

    /**
     * Looked up last in bind, so it is reported only when every other child is present.
     */
    @NonNull
    public final View placeholderStatusView;

    /**
     * Reached only through bind, after all seven views were found.
     */
    private ViewPlaceholderWithAvatarWithStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull View avatarPlaceholderView, @NonNull View placeholder1View,
            @NonNull View placeholder2View, @NonNull View placeholder3View,
            @NonNull View placeholder4View, @NonNull View placeholder5View,
            @NonNull View placeholderStatusView) {
        this.rootView = rootView;
        this.avatarPlaceholderView = avatarPlaceholderView;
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
        // Returns the same ConstraintLayout that bind cast and stored; it is the view to add to a
        // container when inflated unattached.
        return rootView;
    }

    @NonNull
    public static ViewPlaceholderWithAvatarWithStatusBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience overload: no parent means no parent layout parameters and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlaceholderWithAvatarWithStatusBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so root is the inflated layout's own root view.
        // attachToParent then decides whether it is added to parent, which must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.view_placeholder_with_avatar_with_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlaceholderWithAvatarWithStatusBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            // Example: if all views but placeholder_status_view are found, six lookups succeed and
            // the thrown message names placeholder_status_view.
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

            // The cast assumes the layout root is a ConstraintLayout; another root type throws
            // ClassCastException.
            return new ViewPlaceholderWithAvatarWithStatusBinding((ConstraintLayout) rootView,
                    avatarPlaceholderView, placeholder1View, placeholder2View, placeholder3View,
                    placeholder4View, placeholder5View, placeholderStatusView);
        }
        // The int id is turned into its package:id/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
