/*
 * Wraps the publish summary filters layout and exposes its views as final fields. The root is a
 * coordinator layout with a collapsing app bar, an expanded title, a nested scroll view and seven
 * info rows: employees, location, open shifts, positions, resources, time offs and trainings.
 * inflate builds the tree and passes its root to bind. bind checks each required view in turn and
 * builds the object only when all are present, so a built instance never holds a null field.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.CollapsingThenRevealingAppBarLayout;
import com.zalsato.android.views.design_system.InfoRowView;

public final class FragmentPublishSummaryFiltersBinding implements ViewBinding {
    public final CollapsingThenRevealingAppBarLayout appBarLayout;
    public final InfoRowView employeesInfoRowView;
    public final TextView expandedToolbarTitleView;
    public final InfoRowView locationInfoRowView;
    public final InfoRowView openShiftsInfoRowView;
    public final InfoRowView positionsInfoRowView;
    public final InfoRowView resourcesInfoRowView;
    /**
     * Set from the root view cast in bind; unlike the other bindings in this package, no public
     * field aliases it.
     */
    private final CoordinatorLayout rootView;
    public final NestedScrollView scrollView;
    public final InfoRowView timeOffsInfoRowView;
    public final InfoRowView trainingsInfoRowView;

    private FragmentPublishSummaryFiltersBinding(CoordinatorLayout rootView, CollapsingThenRevealingAppBarLayout appBarLayout, InfoRowView employeesInfoRowView, TextView expandedToolbarTitleView, InfoRowView locationInfoRowView, InfoRowView openShiftsInfoRowView, InfoRowView positionsInfoRowView, InfoRowView resourcesInfoRowView, NestedScrollView scrollView, InfoRowView timeOffsInfoRowView, InfoRowView trainingsInfoRowView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.employeesInfoRowView = employeesInfoRowView;
        this.expandedToolbarTitleView = expandedToolbarTitleView;
        this.locationInfoRowView = locationInfoRowView;
        this.openShiftsInfoRowView = openShiftsInfoRowView;
        this.positionsInfoRowView = positionsInfoRowView;
        this.resourcesInfoRowView = resourcesInfoRowView;
        this.scrollView = scrollView;
        this.timeOffsInfoRowView = timeOffsInfoRowView;
        this.trainingsInfoRowView = trainingsInfoRowView;
    }

    /**
     * Narrows getRoot's return type to CoordinatorLayout, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPublishSummaryFiltersBinding inflate(LayoutInflater inflater) {
        // Produces a detached root; with no parent, layout parameters declared on the root in the
        // XML are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentPublishSummaryFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a non-null parent only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_publish_summary_filters, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent or this call throws. The root is attached before
            // bind, so it stays attached if bind fails.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a CoordinatorLayout root with all ten ids looked up below present beneath it.
     */
    public static FragmentPublishSummaryFiltersBinding bind(View rootView) {
        // id always holds the id being looked up, so the fall-through at the end can report the
        // first missing view. Later lookups are skipped once one fails.
        int id = R.id.app_bar_layout;
        CollapsingThenRevealingAppBarLayout appBarLayout = (CollapsingThenRevealingAppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.employees_info_row_view;
            InfoRowView employeesInfoRowView = (InfoRowView) ViewBindings.findChildViewById(rootView, id);
            if (employeesInfoRowView != null) {
                id = R.id.expanded_toolbar_title_view;
                TextView expandedToolbarTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (expandedToolbarTitleView != null) {
                    id = R.id.location_info_row_view;
                    InfoRowView locationInfoRowView = (InfoRowView) ViewBindings.findChildViewById(rootView, id);
                    if (locationInfoRowView != null) {
                        id = R.id.open_shifts_info_row_view;
                        InfoRowView openShiftsInfoRowView = (InfoRowView) ViewBindings.findChildViewById(rootView, id);
                        if (openShiftsInfoRowView != null) {
                            id = R.id.positions_info_row_view;
                            InfoRowView positionsInfoRowView = (InfoRowView) ViewBindings.findChildViewById(rootView, id);
                            if (positionsInfoRowView != null) {
                                id = R.id.resources_info_row_view;
                                InfoRowView resourcesInfoRowView = (InfoRowView) ViewBindings.findChildViewById(rootView, id);
                                if (resourcesInfoRowView != null) {
                                    id = R.id.scroll_view;
                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        id = R.id.time_offs_info_row_view;
                                        InfoRowView timeOffsInfoRowView = (InfoRowView) ViewBindings.findChildViewById(rootView, id);
                                        if (timeOffsInfoRowView != null) {
                                            id = R.id.trainings_info_row_view;
                                            InfoRowView trainingsInfoRowView = (InfoRowView) ViewBindings.findChildViewById(rootView, id);
                                            if (trainingsInfoRowView != null) {
                                                // The root is cast only here, after all ten views
                                                // were found, so a missing view is reported before a
                                                // wrong root type would throw ClassCastException.
                                                return new FragmentPublishSummaryFiltersBinding((CoordinatorLayout) rootView, appBarLayout, employeesInfoRowView, expandedToolbarTitleView, locationInfoRowView, openShiftsInfoRowView, positionsInfoRowView, resourcesInfoRowView, scrollView, timeOffsInfoRowView, trainingsInfoRowView);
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
        // Only reached on a null lookup. For example, a missing trainings row gives "Missing
        // required view with ID: <package>:id/trainings_info_row_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
