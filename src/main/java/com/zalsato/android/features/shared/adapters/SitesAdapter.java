/*
 * Shows a list of sites by name in an AdapterView, inflating one item_site row per site and
 * reusing rows through a cached holder.
 */
package com.zalsato.android.features.shared.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsato.android.R;
import com.zalsato.android.models.Site;

import java.util.List;

public class SitesAdapter extends BaseAdapter {

    private Context context;
    private List<Site> sites;

    public SitesAdapter(Context context, List<Site> sites) {
        this.context = context;
        this.sites = sites;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view shows nothing instead of failing.
        return sites != null ? sites.size() : 0;
    }

    @Override
    public Site getItem(int i) {
        return sites.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it is not stable if the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A recycled row already carries its holder in its tag, so the view lookup runs only once
        // per inflated row.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_site, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder)view.getTag();
        }

        Site site = getItem(i);

        // A null entry still takes a position but its row is hidden with GONE. A recycled row is
        // made visible again when it next binds a site.
        if (site != null) {
            vh.siteName.setText(site.getName());
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        return view;
    }

    static class ViewHolder {
        TextView siteName;

        public ViewHolder(View view) {
            siteName = view.findViewById(R.id.site_name);
        }
    }
}
