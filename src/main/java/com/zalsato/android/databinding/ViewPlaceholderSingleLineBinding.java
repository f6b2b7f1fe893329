/*
 * Gives typed access to the view_placeholder_single_line layout, whose ConstraintLayout root must
 * hold one child with id placeholder_1_view. The inflate overloads inflate the layout and pass the
 * root to bind, which either builds the binding or throws naming the missing id.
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

public final class ViewPlaceholderSingleLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View placeholder1View;

    private ViewPlaceholderSingleLineBinding(@NonNull ConstraintLayout rootView,
            @NonNull View placeholder1View) {
        this.rootView = rootView;
        this.placeholder1View = placeholder1View;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlaceholderSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout parameters; the
        // caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlaceholderSingleLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root; a true attachToParent with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_placeholder_single_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlaceholderSingleLineBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            id = R.id.placeholder_1_view;
            View placeholder1View = ViewBindings.findChildViewById(rootView, id);
            if (placeholder1View == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ViewPlaceholderSingleLineBinding((ConstraintLayout) rootView,
                    placeholder1View);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
