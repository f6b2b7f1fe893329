/*
 * Binds a list of coworker shifts to rows showing a round profile thumbnail, the member's full
 * name, the shift's time text and the position name. Rows are inflated from item_shift_coworkers
 * and reused through a holder kept in each row's tag. The image builder is created once and used
 * for every row.
 */
package com.zalsato.android.features.shift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsato.android.R;
import com.zalsato.android.managers.ZalsatoImageLoader;
import com.zalsato.android.models.Shift;

import java.util.List;

public class ShiftCoworkersAdapter extends BaseAdapter {

    private Context context;
    private List<Shift> shifts;


    /**
     * One builder is kept for the adapter's whole life and given the context again on each bind.
     */
    private ZalsatoImageLoader.Builder zalsatoImageLoader;

    public ShiftCoworkersAdapter(Context context, List<Shift> shifts) {
        this.context = context;
        this.shifts = shifts;

        zalsatoImageLoader = new ZalsatoImageLoader.Builder();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list can be set before data arrives.
        return shifts != null ? shifts.size() : 0;
    }

    @Override
    public Shift getItem(int i) {
        return shifts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it is not stable across data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shift_coworkers, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder)view.getTag();
        }

        Shift shift = getItem(i);

        if (shift != null) {
            // The thumbnail load runs on every bind, including for recycled rows, so each bind
            // targets the reused image view with the current row's picture.
            zalsatoImageLoader.with(context)
                    .loadCircle(shift.getMember().getProfile().getPictureThumbUrl())
                    .into(vh.memberImage);

            vh.memberName.setText(shift.getMember().getProfile().getFullName());
            vh.timeValue.setText(shift.getTimeString());

            // With a sub-position, both names are shown. For example, position "Kitchen" with
            // sub-position "Prep" shows "Kitchen (Prep)". Without one, only the position name is
            // shown.
            if(shift.getSubPosition() != null) {
                vh.positionValue.setText(String.format("%s (%s)", shift.getPosition().getName(), shift.getSubPosition().getName() ));
            } else {
                vh.positionValue.setText(shift.getPosition().getName());
            }

            // A recycled row that an earlier null entry hid is shown again here.
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        return view;
    }

    static class ViewHolder {
        ImageView memberImage;
        TextView memberName;
        TextView timeValue;
        TextView positionValue;

        public ViewHolder(View view) {
            memberImage = view.findViewById(R.id.member_image);
            memberName = view.findViewById(R.id.member_name);
            timeValue = view.findViewById(R.id.time_value);
            positionValue = view.findViewById(R.id.position_value);
        }
    }
}
