/*
 * Shows a TimePickerDialog preset to a given Joda LocalTime and forwards the picked time and any
 * cancellation to listeners supplied by the caller. newInstance stores the time in the fragment
 * arguments under Extras.TIME and keeps the listeners in plain fields. onCreateDialog later reads
 * the time back from the arguments and builds the dialog with the time-set listener, following the
 * device's 12 or 24 hour setting. Cancellation reaches onCancel, which calls the cancel listener
 * only if one was set.
 */
package com.zalsato.android.features.shared;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;

import com.zalsato.android.utils.Extras;

import org.joda.time.LocalTime;

public class TimePickerDialogFragment extends DialogFragment {
    /**
     * Passed unchanged to the platform dialog in onCreateDialog, which calls it with the hour and
     * minute picked.
     */
    private TimePickerDialog.OnTimeSetListener onTimeSetListener;
    private DialogInterface.OnCancelListener onCancelListener;

    public void setOnTimeSetListener(TimePickerDialog.OnTimeSetListener onTimeSetListener) {
        this.onTimeSetListener = onTimeSetListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public static TimePickerDialogFragment newInstance(LocalTime time, TimePickerDialog.OnTimeSetListener onTimeSetListener) {
        // Form without a cancel listener, so onCancel does nothing when the dialog is cancelled.
        return newInstance(time, onTimeSetListener, null);
    }

    public static TimePickerDialogFragment newInstance(LocalTime time, TimePickerDialog.OnTimeSetListener onTimeSetListener, DialogInterface.OnCancelListener onCancelListener) {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        fragment.setOnTimeSetListener(onTimeSetListener);
        fragment.setOnCancelListener(onCancelListener);

        Bundle args = new Bundle();
        // LocalTime is stored as a Serializable, and onCreateDialog reads it back from the
        // arguments.
        args.putSerializable(Extras.TIME, time);
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("deprecation")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was built with its
        // constructor instead of newInstance.
        LocalTime timeInstance = BundleCompat.getSerializable(requireArguments(), Extras.TIME, LocalTime.class);
        // Example: a LocalTime of 14:05 opens at hour 14, minute 5, and the dialog shows it as
        // 2:05 PM on a device set to 12 hour format.
        return new TimePickerDialog(
            getActivity(), onTimeSetListener,
            timeInstance.getHourOfDay(),
            timeInstance.getMinuteOfHour(),
            DateFormat.is24HourFormat(getActivity())
        );
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The null check is needed because the two-argument newInstance leaves the listener null.
        if (this.onCancelListener != null) {
            this.onCancelListener.onCancel(dialog);
        }
    }
}
