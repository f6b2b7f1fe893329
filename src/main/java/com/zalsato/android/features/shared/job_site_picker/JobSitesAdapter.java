/*
 * Feeds a RecyclerView with job sites, keeping the full list and a filtered copy that the rows
 * actually show. filter rebuilds the copy from the full list by case-insensitive substring match
 * on name, number or description. It then stores the query, hands the results to the filter
 * listener and redraws every row. Binding highlights the stored query inside each row's text, and
 * a row tap reports the item from the filtered copy together with its position there.
 */
package com.zalsato.android.features.shared.job_site_picker;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsato.android.R;
import com.zalsato.android.models.Resource;
import com.zalsato.android.utils.text_highlighter.TextHighlighter;

import java.util.ArrayList;
import java.util.List;

public class JobSitesAdapter extends RecyclerView.Adapter<JobSitesAdapter.ViewHolder> {

    /**
     * Holds the adapter so a click reads the adapter's current filtered list and listener, not
     * values captured when the row was built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView resourceNameView;

        final JobSitesAdapter adapter;

        ViewHolder(View itemView, JobSitesAdapter adapter) {
            super(itemView);
            this.resourceNameView = itemView.findViewById(R.id.resource_name);

            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override public void onClick(View view) {
            if(this.adapter.onItemClickedListener == null) return;
            int position = getAdapterPosition();
            // While a layout update is pending the position can be NO_POSITION, and such a tap is
            // ignored instead of reading index -1.
            if (position == RecyclerView.NO_POSITION) return;
            this.adapter.onItemClickedListener.onItemClicked(this.adapter.filteredItems.get(position), position);
        }
    }

    public interface onItemClickedListener {
        void onItemClicked(Resource jobSite, int position);
    }

    public interface onFilterTextChangedListener {
        void onFilterTextChanged(List<Resource> filteredItems);
    }

    /**
     * Starts empty so nothing is highlighted before the first search.
     */
    private String searchQuery = "";

    /**
     * Never changed here; filter only clears and refills filteredItems, which is a separate copy,
     * so the full list stays whole.
     */
    private final List<Resource> items;
    private final List<Resource> filteredItems;
    private JobSitesAdapter.onItemClickedListener onItemClickedListener;
    private onFilterTextChangedListener onFilterTextChangedListener;
    private final TextHighlighter textHighlighter;

    public JobSitesAdapter(List<Resource> items) {
        this.items = items;
        this.filteredItems = new ArrayList<>(items);
        this.textHighlighter = new TextHighlighter()
                .setMode(TextHighlighter.Mode.CHARACTERS)
                .setQueryNormalizer(TextHighlighter.QueryNormalizer.Companion.getFOR_SEARCH());
    }

    public void setOnItemClickedListener(JobSitesAdapter.onItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public void setOnFilterTextChangedListener(
            JobSitesAdapter.onFilterTextChangedListener onFilterTextChangedListener) {
        this.onFilterTextChangedListener = onFilterTextChangedListener;
    }

    @Override
    public int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @NonNull @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_time_entry_job_site, viewGroup, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
            @SuppressLint("RecyclerView") int position) {
        Resource jobSite = filteredItems.get(position);
        // A null entry shows as an empty row.
        String jobSiteText = "";
        if (jobSite != null) {
            if (jobSite.getNo() != null) {
                // For example name "Main Yard" with number "12" shows as "Main Yard (12)".
                jobSiteText = String.format("%s (%s)", jobSite.getName(), jobSite.getNo());
            }
            else {
                jobSiteText = jobSite.getName();
            }
        }

        // The highlighter marks the query last applied by filter, so every rebound row reflects
        // the current search.
        textHighlighter.setText(holder.resourceNameView, jobSiteText, searchQuery);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filter(String text) {
        // Cleared first so results from earlier queries never pile up.
        filteredItems.clear();

        if (text == null || text.isEmpty()) {
            filteredItems.addAll(items);
        }
        else {
            // Both the query and each field are lowercased, so "YARD" matches "Main Yard"; the
            // stored query is the lowercased one.
            text = text.toLowerCase();
            for (Resource item : items) {
                if ((item.getName() != null && item.getName().toLowerCase().contains(text)) ||
                        (item.getNo() != null && item.getNo().toLowerCase().contains(text)) ||
                        (item.getDescription() != null && item.getDescription().toLowerCase().contains(text))) {
                    filteredItems.add(item);
                }
            }
        }
        searchQuery = text;

        onFilterTextChangedListener.onFilterTextChanged(filteredItems);
        // A full refresh is used because filtering can add, remove and reorder rows all at once.
        notifyDataSetChanged();
    }
}
