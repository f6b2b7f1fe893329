/*
 * Wraps the request logs layout: a coordinator layout with a collapsing app bar, an expanded
 * title, a nested scroll view and two linear layouts, one being the main container and the other
 * holding rows. inflate builds the tree and passes its root to bind, which builds the object only
 * when all five views are found, so no public field of an instance is null.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.CollapsingThenRevealingAppBarLayout;

public final class FragmentRequestLogsBinding implements ViewBinding {
    public final CollapsingThenRevealingAppBarLayout appBarLayout;
    public final TextView expandedToolbarTitleView;
    public final LinearLayout mainContainerLayout;
    /**
     * Filled by the cast in bind and returned by getRoot; no public field refers to it.
     */
    private final CoordinatorLayout rootView;
    public final LinearLayout rowsContainerLayout;
    public final NestedScrollView scrollView;

    private FragmentRequestLogsBinding(CoordinatorLayout rootView, CollapsingThenRevealingAppBarLayout appBarLayout, TextView expandedToolbarTitleView, LinearLayout mainContainerLayout, LinearLayout rowsContainerLayout, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.expandedToolbarTitleView = expandedToolbarTitleView;
        this.mainContainerLayout = mainContainerLayout;
        this.rowsContainerLayout = rowsContainerLayout;
        this.scrollView = scrollView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRequestLogsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent with a null parent throws at addView. The root is attached before bind, so it
     * stays attached if bind fails.
     */
    public static FragmentRequestLogsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_request_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a CoordinatorLayout root; the five lookups stop at the first missing view.
     */
    public static FragmentRequestLogsBinding bind(View rootView) {
        // id tracks the current lookup so the exception at the end can name the view that was not
        // found.
        int id = R.id.app_bar_layout;
        CollapsingThenRevealingAppBarLayout appBarLayout = (CollapsingThenRevealingAppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.expanded_toolbar_title_view;
            TextView expandedToolbarTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expandedToolbarTitleView != null) {
                id = R.id.main_container_layout;
                LinearLayout mainContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (mainContainerLayout != null) {
                    id = R.id.rows_container_layout;
                    LinearLayout rowsContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rowsContainerLayout != null) {
                        id = R.id.scroll_view;
                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            // The root cast happens only after all five lookups succeed, so a
                            // missing view is reported before a wrong root type.
                            return new FragmentRequestLogsBinding((CoordinatorLayout) rootView, appBarLayout, expandedToolbarTitleView, mainContainerLayout, rowsContainerLayout, scrollView);
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. For example, a missing rows container gives "Missing
        // required view with ID: <package>:id/rows_container_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
