/*
 * Binds the view_quick_access_button layout, exposing its ConstraintLayout root plus two
 * ImageViews, two TextViews and a Barrier helper. The inflate overloads inflate the layout and
 * hand its root to bind. bind finds each child by id in a fixed order, with the result typed to
 * the field's class. If any child is absent, bind throws a NullPointerException naming the first
 * absent id instead of returning a binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewQuickAccessButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView quickAccessButtonArrowImageView;

    /**
     * Barrier is a ConstraintLayout helper view, bound here like the other children.
     */
    @NonNull
    public final Barrier quickAccessButtonBarrier;

    @NonNull
    public final TextView quickAccessButtonBoldTextView;

    @NonNull
    public final ImageView quickAccessButtonIconImageView;

    @NonNull
    public final TextView quickAccessButtonRegularTextView;

    /**
     * Private; bind calls it only after all five lookups returned non-null views.
     */
    private ViewQuickAccessButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView quickAccessButtonArrowImageView,
            @NonNull Barrier quickAccessButtonBarrier,
            @NonNull TextView quickAccessButtonBoldTextView,
            @NonNull ImageView quickAccessButtonIconImageView,
            @NonNull TextView quickAccessButtonRegularTextView) {
        this.rootView = rootView;
        this.quickAccessButtonArrowImageView = quickAccessButtonArrowImageView;
        this.quickAccessButtonBarrier = quickAccessButtonBarrier;
        this.quickAccessButtonBoldTextView = quickAccessButtonBoldTextView;
        this.quickAccessButtonIconImageView = quickAccessButtonIconImageView;
        this.quickAccessButtonRegularTextView = quickAccessButtonRegularTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQuickAccessButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given a parent's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQuickAccessButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root. With attachToParent
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.view_quick_access_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewQuickAccessButtonBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            id = R.id.quick_access_button_arrow_image_view;
            // findChildViewById is generic, so the view comes back already typed as ImageView; a
            // view with this id but another type would fail with ClassCastException.
            ImageView quickAccessButtonArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (quickAccessButtonArrowImageView == null) {
                break missingId;
            }

            id = R.id.quick_access_button_barrier;
            // Example: if the arrow image view is found but the barrier is not, the message names
            // quick_access_button_barrier and the later three ids are never looked up.
            Barrier quickAccessButtonBarrier = ViewBindings.findChildViewById(rootView, id);
            if (quickAccessButtonBarrier == null) {
                break missingId;
            }

            id = R.id.quick_access_button_bold_text_view;
            TextView quickAccessButtonBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (quickAccessButtonBoldTextView == null) {
                break missingId;
            }

            id = R.id.quick_access_button_icon_image_view;
            ImageView quickAccessButtonIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (quickAccessButtonIconImageView == null) {
                break missingId;
            }

            id = R.id.quick_access_button_regular_text_view;
            TextView quickAccessButtonRegularTextView = ViewBindings.findChildViewById(rootView, id);
            if (quickAccessButtonRegularTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ViewQuickAccessButtonBinding((ConstraintLayout) rootView,
                    quickAccessButtonArrowImageView, quickAccessButtonBarrier,
                    quickAccessButtonBoldTextView, quickAccessButtonIconImageView,
                    quickAccessButtonRegularTextView);
        }
        // The numeric id becomes its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
