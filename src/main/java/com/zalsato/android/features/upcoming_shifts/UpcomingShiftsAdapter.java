/*
 * Binds a list of shifts to list rows, each holding one shift card. A row is inflated once and
 * reused later through the holder stored in its tag. Null entries are hidden rather than removed,
 * so they still count toward getCount.
 */
package com.zalsato.android.features.upcoming_shifts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalsato.android.R;
import com.zalsato.android.models.Shift;
import com.zalsato.android.views.widgets.ShiftCardView;

import java.util.List;

public class UpcomingShiftsAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Shift> shifts;


    public UpcomingShiftsAdapter(Context context, List<Shift> shifts) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.shifts = shifts;
    }


    @Override
    public int getCount() {
        // A null list is treated as empty, which gives no rows.
        return shifts != null ? shifts.size() : 0;
    }


    @Override
    public Shift getItem(int position) {
        return shifts.get(position);
    }


    @Override
    public long getItemId(int position) { return position; }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;

        // A new row and holder are made only when no recycled view is passed in. A reused row gets
        // its holder back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_shift, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        Shift shift = getItem(position);
        if (shift != null) {
            viewHolder.shiftCardView.setShift(shift).display();
            // The visible state is set again here, so a recycled row that was hidden for a null
            // entry shows once more.
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        return view;
    }


    static class ViewHolder {

        ShiftCardView shiftCardView;

        ViewHolder(View itemView) {
            this.shiftCardView = itemView.findViewById(R.id.card_view_shift);
        }
    }
}
