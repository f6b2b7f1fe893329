/*
 * Renders open shifts as checkable shift cards for a ListView and forwards check-circle and
 * details-button taps to two listener interfaces. It keeps the list it is given rather than a
 * copy, so the owner can append rows and call notifyDataSetChanged. Row views are recycled through
 * a ViewHolder stored in the view's tag.
 */
package com.zalsato.android.features.open_shifts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalsato.android.R;
import com.zalsato.android.models.SelectableShift;
import com.zalsato.android.models.Shift;
import com.zalsato.android.views.widgets.ShiftCardView;

import java.util.List;

public class OpenShiftsAdapter extends BaseAdapter {
    private OnViewDetailsButtonClickedListener onViewDetailsButtonClickedListener;
    private OnItemCheckedListener onItemCheckedListener;

    private LayoutInflater inflater;
    private List<SelectableShift> selectableShifts;
    /**
     * True when no date was given; cards then show each shift's date, otherwise withoutDate hides
     * it.
     */
    private boolean shouldShowDate;
    /**
     * Read once here so getView does not look up the string for every row.
     */
    private String viewDetailsString;

    /**
     * Caches the two child views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView checkBox;
        ShiftCardView shiftCardView;

        ViewHolder(View view) {
            checkBox = view.findViewById(R.id.checkbox);
            shiftCardView = view.findViewById(R.id.card_view_shift);
        }
    }

    public OpenShiftsAdapter(Context context, String date, List<SelectableShift> selectableShifts) {
        inflater = LayoutInflater.from(context);
        this.selectableShifts = selectableShifts;
        this.shouldShowDate = (date == null);
        viewDetailsString = context.getString(R.string.my_requests_open_shift_pick_shifts_view_details);
    }

    public interface OnItemCheckedListener {
        void onItemChecked(SelectableShift shift, int position);
    }
    public interface OnViewDetailsButtonClickedListener {
        void onViewDetailsButtonClick(SelectableShift shift, int position);
    }

    @Override
    public int getCount() {
        return selectableShifts != null ? selectableShifts.size() : 0;
    }

    @Override
    public SelectableShift getItem(int i) {
        return selectableShifts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they do not identify a shift across list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_selectable_shift, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        Shift shift = getItem(position).getShift();
        if (shift != null) {
            // Every property set below is written in both branches, because a recycled row may
            // still show another shift's state.
            holder.shiftCardView.setCheckable(true);

            if (shouldShowDate)
                holder.shiftCardView
                        .setShift(shift)
                        .withFooterButton(viewDetailsString, () -> onViewDetailsButtonClickedListener.onViewDetailsButtonClick(getItem(position), position))
                        .display();
            else
                holder.shiftCardView.setShift(shift)
                        .withoutDate()
                        .withFooterButton(viewDetailsString, () -> onViewDetailsButtonClickedListener.onViewDetailsButtonClick(getItem(position), position))
                        .display();

            // The lambdas read getItem(position) when tapped, so they report whatever row is at
            // that position then.
            holder.checkBox.setOnClickListener(v -> onItemCheckedListener.onItemChecked(getItem(position), position));

            if (getItem(position).isSelected()) {
                holder.shiftCardView.setChecked(true);
                holder.checkBox.setBackgroundResource(R.drawable.circle_greenery);
                holder.checkBox.setImageResource(R.drawable.ic_check);
            } else {
                holder.shiftCardView.setChecked(false);
                holder.checkBox.setBackgroundResource(R.drawable.circle_greenery_outline_thin);
                // Resource 0 clears the check mark, leaving only the outline circle.
                holder.checkBox.setImageResource(0);
            }

            convertView.setVisibility(View.VISIBLE);
        }
        else{
            // A row without a shift is hidden, and its listeners and check state are left as they
            // were.
            convertView.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setOnItemCheckedListener(final OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    public void setOnViewDetailsButtonClickedListener(final OnViewDetailsButtonClickedListener onViewDetailsButtonClickedListener) {
        this.onViewDetailsButtonClickedListener = onViewDetailsButtonClickedListener;
    }
}
