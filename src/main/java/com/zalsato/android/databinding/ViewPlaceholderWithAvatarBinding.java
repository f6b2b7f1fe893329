/*
 * Binds the view_placeholder_with_avatar layout: a ConstraintLayout root with an avatar
 * placeholder and five numbered placeholders. Either inflate overload inflates the layout and
 * defers to bind. bind resolves each child by id in declaration order, so the binding is built
 * only once all six are found. Otherwise a NullPointerException names the first id that was not
 * found, and no binding is returned.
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

public final class ViewPlaceholderWithAvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All six view fields are final and set once by the constructor; bind's checks guarantee none
     * is null.
     */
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
     * Private constructor: bind is the only path that creates an instance.
     */
    private ViewPlaceholderWithAvatarBinding(@NonNull ConstraintLayout rootView,
            @NonNull View avatarPlaceholderView, @NonNull View placeholder1View,
            @NonNull View placeholder2View, @NonNull View placeholder3View,
            @NonNull View placeholder4View, @NonNull View placeholder5View) {
        this.rootView = rootView;
        this.avatarPlaceholderView = avatarPlaceholderView;
        this.placeholder1View = placeholder1View;
        this.placeholder2View = placeholder2View;
        this.placeholder3View = placeholder3View;
        this.placeholder4View = placeholder4View;
        this.placeholder5View = placeholder5View;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlaceholderWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlaceholderWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent, when present, only shapes the root's layout parameters. Adding to it
        // happens next and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_placeholder_with_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlaceholderWithAvatarBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            // The check order decides which id is reported when several are absent: with both
            // placeholder_3 and placeholder_5 missing, the message names placeholder_3_view.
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

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ViewPlaceholderWithAvatarBinding((ConstraintLayout) rootView,
                    avatarPlaceholderView, placeholder1View, placeholder2View, placeholder3View,
                    placeholder4View, placeholder5View);
        }
        // getResourceName turns the int id into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
