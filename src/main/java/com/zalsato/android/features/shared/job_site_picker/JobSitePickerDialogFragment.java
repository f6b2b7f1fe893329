/*
 * Shows a dialog for picking one job site from a list passed in through the fragment arguments,
 * with a search box that appears only for long lists. On first creation the list comes from the
 * arguments; after recreation both the list and the search decision come from the saved state, so
 * the layout stays the same. The binding is built first, then the search view and the recycler
 * view are set up; the search listener reads the adapter field that setupRecyclerView fills right
 * after. Tapping a row reports the pick to the listener and closes the dialog.
 */
package com.zalsato.android.features.shared.job_site_picker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsato.android.R;
import com.zalsato.android.databinding.PartialTimeEntryJobSitesBinding;
import com.zalsato.android.models.Resource;
import com.zalsato.android.utils.Extras;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class JobSitePickerDialogFragment extends DialogFragment {

    private PartialTimeEntryJobSitesBinding binding;
    private JobSitesAdapter adapter;
    private ArrayList<Resource> jobSites;
    /**
     * Decided once from the first list size and then carried through saved state, not worked out
     * again.
     */
    private boolean shouldShowSearch;

    /**
     * Search shows only for more than this many sites, so 11 or more sites show it and exactly 10
     * do not.
     */
    private static final int SHOW_SEARCH_THRESHOLD = 10;

    /**
     * Set by the caller before the dialog is shown; the row tap handler calls it directly.
     */
    private onJobSitePickedListener onJobSitePickedListener;

    public void setOnJobSitePickerListener(JobSitePickerDialogFragment.onJobSitePickedListener onJobSitePickedListener) {
        this.onJobSitePickedListener = onJobSitePickedListener;
    }

    /**
     * The list travels in the fragment arguments, so the framework can rebuild the fragment with
     * the same list after recreation.
     */
    public static JobSitePickerDialogFragment newInstance(ArrayList<Resource> jobSites) {
        JobSitePickerDialogFragment fragment = new JobSitePickerDialogFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList(Extras.JOB_SITES, jobSites);
        fragment.setArguments(args);

        return fragment;
    }

    public interface onJobSitePickedListener {
        void onJobSitePicked(Resource jobSite, int position);
    }

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated before setup because both setup methods and the dialog's custom view use this
        // binding.
        binding = PartialTimeEntryJobSitesBinding.inflate(getLayoutInflater());

        if(savedInstanceState != null) {
            jobSites = BundleCompat.getParcelableArrayList(savedInstanceState, Extras.JOB_SITES, Resource.class);
            shouldShowSearch = savedInstanceState.getBoolean(Extras.SHOULD_SHOW_SEARCH);
        }
        else {
            jobSites = BundleCompat.getParcelableArrayList(requireArguments(), Extras.JOB_SITES, Resource.class);
            // A null list leaves search hidden; for example 12 sites show the search box and 10 do
            // not.
            shouldShowSearch = jobSites != null && jobSites.size() > SHOW_SEARCH_THRESHOLD;
        }

        setupSearchView();
        setupRecyclerView();

        MaterialDialog dialog = new MaterialDialog.Builder(requireActivity())
                .title(R.string.time_entries_choose_job_site)
                .customView(binding.getRoot(), false)
                .positiveText(R.string.general_dismiss)
                .build();

        if (dialog.getWindow() != null) {
            // Resize keeps the list visible above the keyboard while typing a query; the
            // keyboard's current state is left as it was.
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        }

        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelableArrayList(Extras.JOB_SITES, jobSites);
        outState.putBoolean(Extras.SHOULD_SHOW_SEARCH, shouldShowSearch);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped here so the destroyed view is not kept alive through this field.
        binding = null;
    }

    private void setupSearchView() {
        if (shouldShowSearch) {
            binding.searchView.setIconifiedByDefault(false);
            binding.searchView.setOnQueryTextListener(
                    new android.widget.SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String query) {
                            adapter.filter(query);
                            return true;
                        }

                        @Override
                        public boolean onQueryTextChange(String newText) {
                            adapter.filter(newText);
                            return true;
                        }
                    }
            );
            // Keeps the expanded search field from taking focus when the dialog opens.
            binding.searchView.clearFocus();
            binding.searchView.setVisibility(View.VISIBLE);
        }
        else {
            binding.searchView.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        adapter = new JobSitesAdapter(jobSites);

        // The position is the one in the filtered list, not in the full list given to newInstance.
        adapter.setOnItemClickedListener((Resource jobSite, int position) -> {
            onJobSitePickedListener.onJobSitePicked(jobSite, position);
            dismiss();
        });

        adapter.setOnFilterTextChangedListener((List<Resource> filteredItems) -> {
            //show blank state if there is no matching search results
            if (filteredItems != null && filteredItems.size() > 0) {
                binding.textBlankState.setVisibility(View.GONE);
            }
            else {
                binding.textBlankState.setVisibility(View.VISIBLE);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new FadeInUpAnimator());

        // The blank state starts hidden; only the filter callback shows it, when a search matches
        // nothing.
        binding.textBlankState.setVisibility(View.GONE);
    }
}
