/*
 * Shows one of two alert rows for time offs whose day constraints overlap others. Two flags drive
 * it: the whole view shows only when such overlaps exist, and the handled flag picks which alert
 * row is visible. Each setter stores its flag and then calls updateViews, so visibility always
 * follows the latest pair of values. The constructor runs the same update once with both flags
 * false, so a new view starts hidden.
 */
package com.zalsato.android.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsato.android.R;
import com.zalsato.android.databinding.ViewDayConstraintsOverlappingTimeOffsAlertBinding;

/**
 * Warns that the day constraints of a time off overlap other time offs: one alert while those
 * conflicts are still to be handled, another once they are. Hidden when there are none.
 */
public class DayConstraintsOverlappingTimeOffsAlertView extends LinearLayout {

    /**
     * Inflated with this view as parent, so the two alert rows are added straight into this
     * layout.
     */
    private final ViewDayConstraintsOverlappingTimeOffsAlertBinding binding;
    private boolean overlappingTimeOffsHandled = false;
    private boolean hasDayConstraintsOverlappingTimeOffs = false;

    public DayConstraintsOverlappingTimeOffsAlertView(@NonNull Context context) {
        this(context, null);
    }

    public DayConstraintsOverlappingTimeOffsAlertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayConstraintsOverlappingTimeOffsAlertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical so the two rows stack, though updateViews leaves only one of them visible.
        setOrientation(VERTICAL);
        binding = ViewDayConstraintsOverlappingTimeOffsAlertBinding.inflate(LayoutInflater.from(context), this);
        binding.overlappingTimeOffsConflictsAlertView.setText(context.getString(R.string.requests_overlapping_time_offs_conflicts));
        binding.overlappingTimeOffsHandledAlertView.setText(context.getString(R.string.requests_overlapping_time_offs_conflicts_managed));
        updateViews();
    }

    public boolean getOverlappingTimeOffsHandled() {
        return overlappingTimeOffsHandled;
    }

    public void setOverlappingTimeOffsHandled(boolean overlappingTimeOffsHandled) {
        this.overlappingTimeOffsHandled = overlappingTimeOffsHandled;
        updateViews();
    }

    public boolean getHasDayConstraintsOverlappingTimeOffs() {
        return hasDayConstraintsOverlappingTimeOffs;
    }

    public void setHasDayConstraintsOverlappingTimeOffs(boolean hasDayConstraintsOverlappingTimeOffs) {
        this.hasDayConstraintsOverlappingTimeOffs = hasDayConstraintsOverlappingTimeOffs;
        updateViews();
    }

    private void updateViews() {
        // GONE rather than INVISIBLE, so the alert takes no space in its parent when there are no
        // overlaps.
        setVisibility(hasDayConstraintsOverlappingTimeOffs ? View.VISIBLE : View.GONE);
        // Exactly one row is visible: the conflicts alert while unhandled, the managed alert once
        // the conflicts are handled.
        binding.overlappingTimeOffsConflictsAlertView.setVisibility(overlappingTimeOffsHandled ? View.GONE : View.VISIBLE);
        binding.overlappingTimeOffsHandledAlertView.setVisibility(overlappingTimeOffsHandled ? View.VISIBLE : View.GONE);
    }
}
