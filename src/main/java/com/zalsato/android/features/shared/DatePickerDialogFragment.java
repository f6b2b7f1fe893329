/*
 * Shows the platform date picker seeded with a date, with optional minimum and maximum bounds and
 * an optional neutral Clear button. Every newInstance overload ends in the six-argument one, which
 * keeps both listeners in fields and puts the dates and the edit flag in the arguments bundle;
 * onCreateDialog reads those back and builds the dialog. The dialog gets a context whose Resources
 * fall back to %s when a string format conversion fails. The listeners are not in the bundle, so a
 * fragment the system recreates has none until the setters are called again.
 */
package com.zalsato.android.features.shared;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;

import com.zalsato.android.R;
import com.zalsato.android.utils.Extras;
import com.zalsato.android.utils.SnackbarShop;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.IllegalFormatConversionException;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import timber.log.Timber;

public class DatePickerDialogFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener onDateSetListener;

    /**
     * A non-null value when onCreateDialog runs adds the Clear button; it can be set directly or
     * through setOnClearClickedListener.
     */
    public DialogInterface.OnClickListener onClearClickedListener;

    /**
     * No maximum date, no Clear button, default (non-spinner) style.
     */
    public static DatePickerDialogFragment newInstance(DateTime minDate, LocalDate date, DatePickerDialog.OnDateSetListener onDateSetListener) {
        return newInstance(minDate, null, date, onDateSetListener, (DialogInterface.OnClickListener) null, false);
    }

    /**
     * Adds a maximum date and the edit flag, still without a Clear button.
     */
    public static DatePickerDialogFragment newInstance(DateTime minDate, DateTime maxDate, LocalDate date, DatePickerDialog.OnDateSetListener onDateSetListener, boolean isEditFragment) {
        return newInstance(minDate, maxDate, date, onDateSetListener, (DialogInterface.OnClickListener) null, isEditFragment);
    }

    /**
     * Adds a Clear button but no maximum date.
     */
    public static DatePickerDialogFragment newInstance(DateTime minDate, LocalDate date, DatePickerDialog.OnDateSetListener onDateSetListener, DialogInterface.OnClickListener onClearClickedListener) {
        return newInstance(minDate, null, date, onDateSetListener, onClearClickedListener, false);
    }

    /**
     * Null dates are stored as null and read back as null, which leaves that bound unset; the edit
     * flag goes under Extras.ACTION.
     */
    public static DatePickerDialogFragment newInstance(DateTime minDate, DateTime maxDate, LocalDate date, DatePickerDialog.OnDateSetListener onDateSetListener, DialogInterface.OnClickListener onClearClickedListener, boolean isEditFragment) {
        DatePickerDialogFragment datePickerDialog = new DatePickerDialogFragment();
        datePickerDialog.setOnDateSetListener(onDateSetListener);
        datePickerDialog.setOnClearClickedListener(onClearClickedListener);
        Bundle args = new Bundle();
        args.putBoolean(Extras.ACTION, isEditFragment);
        args.putSerializable(Extras.MIN_DATE, minDate);
        args.putSerializable(Extras.MAX_DATE, maxDate);
        args.putSerializable(Extras.DATE, date);
        datePickerDialog.setArguments(args);
        return datePickerDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // getBoolean yields false when the key is absent, giving the default style.
        boolean isEditFragment = requireArguments().getBoolean(Extras.ACTION);
        DateTime minDate = BundleCompat.getSerializable(requireArguments(), Extras.MIN_DATE, DateTime.class);
        DateTime maxDate = BundleCompat.getSerializable(requireArguments(), Extras.MAX_DATE, DateTime.class);
        LocalDate date = BundleCompat.getSerializable(requireArguments(), Extras.DATE, LocalDate.class);

        // A null date opens the picker on today.
        if (date == null) {
            date = LocalDate.now();
        }

        DatePickerDialog dialog;
        ContextWrapper contextWrapper = getPatchedContextWrapper();

        if (isEditFragment) {
            // Joda months run 1 to 12 and DatePickerDialog months 0 to 11, so March (3) becomes 2;
            // edit mode uses the spinner style.
            dialog = new DatePickerDialog(contextWrapper, R.style.Zalsato_SpinnerDatePickerStyle, onDateSetListener, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        } else {
            dialog = new DatePickerDialog(contextWrapper, onDateSetListener, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        }

        if (minDate != null) {
            // Any exception from setMinDate is logged to Crashlytics with the minimum date, device
            // locale and shown date, recorded, and a snackbar is shown; the dialog is still
            // returned, without a minimum.
            try {
                // The minimum date is moved back by 10 seconds
                dialog.getDatePicker().setMinDate(minDate.getMillis() - 10000);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance()
                        .log("Crash in DatePickerDialogFragment's onCreateDialog");
                FirebaseCrashlytics.getInstance()
                        .log(String.format("Mindate date was: %s",
                                minDate.toString()));
                FirebaseCrashlytics.getInstance()
                        .log(String.format("Device locale was: %s",
                                Locale.getDefault().toString()));
                FirebaseCrashlytics.getInstance()
                        .log(String.format("Date was: %s",
                                date.toString()));
                FirebaseCrashlytics.getInstance().recordException(e);

                SnackbarShop.serveUnexpectedError(getActivity());
            }
        }

        if (maxDate != null) {
            // The maximum is applied as given, with no offset and no exception handling.
            dialog.getDatePicker().setMaxDate(maxDate.getMillis());
        }

        if (onClearClickedListener != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL,
                    getString(R.string.general_clear),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface,
                                            int i) {
                            // The field is read at click time, so a listener set after the dialog
                            // is built is the one called.
                            onClearClickedListener.onClick(dialogInterface, i);
                        }
                    });
        }

        return dialog;
    }

    /*
    Wraps the activity so that Resources.getString falls back to "%s" for a format
    conversion that throws IllegalFormatConversionException.
    */
    private ContextWrapper getPatchedContextWrapper() {
        // A new wrapper around the activity is made on each onCreateDialog call.
        return new ContextWrapper(getActivity()) {
            private Resources wrappedResources;

            @Override
            public Resources getResources() {
                Resources r = super.getResources();
                // The patched Resources are built once per wrapper from the base assets, display
                // metrics and configuration, then cached and returned on every later call.
                if (wrappedResources == null) {
                    wrappedResources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                        @Override
                        public String getString(int id, Object... formatArgs) throws NotFoundException {
                            try {
                                // Normal path: format the string resource with the given args.
                                return super.getString(id, formatArgs);
                            } catch (IllegalFormatConversionException e) {
                                Timber.e(e, "DatePickerFragment IllegalFormatConversionException fixed!");
                                String template = super.getString(id);
                                // getConversion gives the failing conversion character; e.g. a
                                // template holding "%d" given a String argument fails on 'd', and
                                // every "%d" becomes "%s" before formatting again.
                                template = template.replaceAll("%" + e.getConversion(), "%s");
                                // The retry formats with the locale of this Resources'
                                // configuration.
                                return String.format(getConfiguration().locale, template, formatArgs);
                            }
                        }
                    };
                }
                return wrappedResources;
            }
        };
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    public void setOnClearClickedListener(DialogInterface.OnClickListener onClearClickedListener) {
        this.onClearClickedListener = onClearClickedListener;
    }
}
