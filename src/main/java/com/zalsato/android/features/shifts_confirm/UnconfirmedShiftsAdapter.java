/*
 * Binds a list of selectable shifts to list rows, each showing a shift card and a round check
 * image whose look follows the item's selected flag. A row is inflated once, and the holder kept
 * in its tag lets later binds reuse it. Taps on the check image go out through an optional
 * listener with the item and its position. The adapter never changes the flag itself, so the owner
 * must update the item and refresh the list before the new state shows.
 */
package com.zalsato.android.features.shifts_confirm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsato.android.R;
import com.zalsato.android.models.SelectableShift;
import com.zalsato.android.models.Shift;
import com.zalsato.android.views.widgets.ShiftCardView;

import java.util.List;

public class UnconfirmedShiftsAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Only the reference is stored, so the owner's later edits to this list appear once the list
     * view refreshes. A null list is counted as zero rows.
     */
    private List<SelectableShift> selectableShifts;
    /**
     * Null by default, and it may be reset to null; taps are then ignored.
     */
    private OnItemCheckedListener onItemCheckedListener;


    public interface OnItemCheckedListener {
        void onItemChecked(@NonNull SelectableShift selectableShift, int position);
    }


    public UnconfirmedShiftsAdapter(Context context, @NonNull List<SelectableShift> selectableShifts) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.selectableShifts = selectableShifts;
    }


    @Override
    public int getCount() {
        return selectableShifts != null ? selectableShifts.size() : 0;
    }


    @Override
    @NonNull
    public SelectableShift getItem(int position) {
        return selectableShifts.get(position);
    }


    @Override
    public long getItemId(int position) { return position; }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;

        // A null view means there is no recycled row, so a new row and holder are made and stored.
        // Otherwise the holder in the tag is reused, which skips the findViewById lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_selectable_shift, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        Shift shift = getItem(position).getShift();
        if (shift != null) {
            viewHolder.shiftCardView.setCheckable(true);
            viewHolder.shiftCardView.setShift(shift).display();

            // The listener is set again on every bind, so a recycled row reports the position it
            // now shows, not the one it was first made for.
            viewHolder.checkBox.setOnClickListener(clickCheckBox -> {
                if (onItemCheckedListener != null) {
                    onItemCheckedListener.onItemChecked(getItem(position), position);
                }
            });
            // Both branches set the card, the icon and the background, so a reused row keeps no
            // check look from its last item. For example, a row that showed a selected shift and
            // now shows an unselected one gets the outline back and has its icon cleared with
            // resource 0.
            if (getItem(position).isSelected()) {
                viewHolder.shiftCardView.setChecked(true);
                viewHolder.checkBox.setImageResource(R.drawable.ic_check);
                viewHolder.checkBox.setBackgroundResource(R.drawable.circle_greenery);
            } else {
                viewHolder.shiftCardView.setChecked(false);
                viewHolder.checkBox.setImageResource(0);
                viewHolder.checkBox.setBackgroundResource(R.drawable.circle_greenery_outline_thin);
            }
            view.setVisibility(View.VISIBLE);
        } else {
            // An item without a shift is hidden rather than dropped, so it still counts in
            // getCount and keeps its position.
            view.setVisibility(View.GONE);
        }

        return view;
    }


    public void setOnItemCheckedListener(@Nullable OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }


    static class ViewHolder {
        ImageView checkBox;
        ShiftCardView shiftCardView;

        ViewHolder(View itemView) {
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.shiftCardView = itemView.findViewById(R.id.card_view_shift);
        }
    }
}
