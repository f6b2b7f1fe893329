/*
 * Wraps the publish summary layout and exposes its views as final fields. Its root is a drawer
 * layout holding a date label, a shift count, publish, revert and filters buttons, tabs, a
 * horizontal scroll area, a list, a blank state, a progress overlay, a navigation view with a
 * fragment container, and a scrolling bottom sheet. inflate builds the tree and hands its root to
 * bind. bind alone decides whether an instance exists: it looks up each required view and stops at
 * the first one that is absent. A built object therefore has no null fields, and its root is
 * reachable both through getRoot and through drawerLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.BlankStateNoResult;
import com.zalsato.android.views.design_system.NavigationView;
import com.zalsato.android.views.design_system.UnswipeableDrawerLayout;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPublishSummaryBinding implements ViewBinding {
    public final BlankStateNoResult blankStateNoResultView;
    public final TextView dateTextView;
    public final UnswipeableDrawerLayout drawerLayout;
    public final Button filtersFragmentButtonView;
    public final NavigationView navigationView;
    public final FragmentContainerView navigationViewFragmentContainerView;
    public final ProgressBar progressBar;
    public final FrameLayout progressBarContainerLayout;
    public final Button publishButton;
    public final RecyclerView recyclerView;
    public final Button revertButton;
    /**
     * Same object as drawerLayout, because bind casts the root once and passes that reference for
     * both.
     */
    private final UnswipeableDrawerLayout rootView;
    public final HorizontalScrollView scrollView;
    public final ScrollingBottomSheet scrollingBottomSheet;
    public final TextView shiftsCountTextView;
    public final TabLayout tabLayout;

    /**
     * Called only from bind, after every view has been confirmed present.
     */
    private FragmentPublishSummaryBinding(UnswipeableDrawerLayout rootView, BlankStateNoResult blankStateNoResultView, TextView dateTextView, UnswipeableDrawerLayout drawerLayout, Button filtersFragmentButtonView, NavigationView navigationView, FragmentContainerView navigationViewFragmentContainerView, ProgressBar progressBar, FrameLayout progressBarContainerLayout, Button publishButton, RecyclerView recyclerView, Button revertButton, HorizontalScrollView scrollView, ScrollingBottomSheet scrollingBottomSheet, TextView shiftsCountTextView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.blankStateNoResultView = blankStateNoResultView;
        this.dateTextView = dateTextView;
        this.drawerLayout = drawerLayout;
        this.filtersFragmentButtonView = filtersFragmentButtonView;
        this.navigationView = navigationView;
        this.navigationViewFragmentContainerView = navigationViewFragmentContainerView;
        this.progressBar = progressBar;
        this.progressBarContainerLayout = progressBarContainerLayout;
        this.publishButton = publishButton;
        this.recyclerView = recyclerView;
        this.revertButton = revertButton;
        this.scrollView = scrollView;
        this.scrollingBottomSheet = scrollingBottomSheet;
        this.shiftsCountTextView = shiftsCountTextView;
        this.tabLayout = tabLayout;
    }

    /**
     * Returns the drawer layout type instead of a plain View, through a covariant override of
     * ViewBinding.getRoot.
     */
    @Override // androidx.viewbinding.ViewBinding
    public UnswipeableDrawerLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPublishSummaryBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root comes back detached and without the layout
        // parameters its XML declares.
        return inflate(inflater, null, false);
    }

    public static FragmentPublishSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, if any, only supplies layout parameters;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_publish_summary, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws here. The root is added before bind, so it
            // stays in the parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a root that is an UnswipeableDrawerLayout with all fourteen ids looked up below
     * present beneath it.
     */
    public static FragmentPublishSummaryBinding bind(View rootView) {
        // id tracks the lookup under way. On failure the message at the end names the first
        // missing view in this sequence, and no later lookups are made.
        int id = R.id.blank_state_no_result_view;
        BlankStateNoResult blankStateNoResultView = (BlankStateNoResult) ViewBindings.findChildViewById(rootView, id);
        if (blankStateNoResultView != null) {
            id = R.id.date_text_view;
            TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTextView != null) {
                // The root is cast after only two lookups. A root of the wrong type therefore
                // throws ClassCastException as soon as the blank state and date views are found,
                // before the remaining views are checked.
                UnswipeableDrawerLayout unswipeableDrawerLayout = (UnswipeableDrawerLayout) rootView;
                id = R.id.filters_fragment_button_view;
                Button filtersFragmentButtonView = (Button) ViewBindings.findChildViewById(rootView, id);
                if (filtersFragmentButtonView != null) {
                    id = R.id.navigation_view;
                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
                    if (navigationView != null) {
                        id = R.id.navigation_view_fragment_container_view;
                        FragmentContainerView navigationViewFragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                        if (navigationViewFragmentContainerView != null) {
                            id = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.progress_bar_container_layout;
                                FrameLayout progressBarContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (progressBarContainerLayout != null) {
                                    id = R.id.publish_button;
                                    Button publishButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                    if (publishButton != null) {
                                        id = R.id.recycler_view;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerView != null) {
                                            id = R.id.revert_button;
                                            Button revertButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                            if (revertButton != null) {
                                                id = R.id.scroll_view;
                                                HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                                                if (scrollView != null) {
                                                    id = R.id.scrolling_bottom_sheet;
                                                    // Here the bottom sheet is a descendant found by id,
                                                    // not the root, and a missing one fails like any
                                                    // other required view.
                                                    ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) ViewBindings.findChildViewById(rootView, id);
                                                    if (scrollingBottomSheet != null) {
                                                        id = R.id.shifts_count_text_view;
                                                        TextView shiftsCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (shiftsCountTextView != null) {
                                                            id = R.id.tab_layout;
                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (tabLayout != null) {
                                                                // The single cast root fills both the rootView and
                                                                // drawerLayout slots.
                                                                return new FragmentPublishSummaryBinding(unswipeableDrawerLayout, blankStateNoResultView, dateTextView, unswipeableDrawerLayout, filtersFragmentButtonView, navigationView, navigationViewFragmentContainerView, progressBar, progressBarContainerLayout, publishButton, recyclerView, revertButton, scrollView, scrollingBottomSheet, shiftsCountTextView, tabLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a null lookup. For example, a missing tab layout gives "Missing required
        // view with ID: <package>:id/tab_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
