/*
 * Shows a list dialog of the whole numbers from min to max, inclusive, as text, and passes the
 * tapped row to the given callback. newInstance keeps title and bounds in the arguments and the
 * callback in a field, so a recreated fragment has no callback until setOnSelectionListener is
 * called again.
 */
package com.zalsato.android.features.shared;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsato.android.utils.Extras;
import com.google.android.material.R;

public class NumberPickerDialogFragment extends DialogFragment {

    private MaterialDialog.ListCallback onSelectionListener;

    public static NumberPickerDialogFragment newInstance(String title, int min, int max, MaterialDialog.ListCallback onSelectionListener) {
        NumberPickerDialogFragment stringPickerDialogFragment = new NumberPickerDialogFragment();
        stringPickerDialogFragment.setOnSelectionListener(onSelectionListener);
        Bundle args = new Bundle();
        args.putString(Extras.TITLE, title);
        args.putInt(Extras.MIN, min);
        args.putInt(Extras.MAX, max);
        stringPickerDialogFragment.setArguments(args);

        return stringPickerDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing title becomes an empty string.
        String title = getArguments().getString(Extras.TITLE) != null ? getArguments().getString(Extras.TITLE) : "";
        int min = getArguments().getInt(Extras.MIN);
        int max = getArguments().getInt(Extras.MAX);
        // The range is inclusive: min 1, max 5 gives 5 items; max equal to min - 1 gives an empty
        // list, and a smaller max makes the array size negative and throws.
        CharSequence[] values = new CharSequence[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            // Row i shows min + i, so the callback's position plus min is the chosen number.
            values[i] = String.valueOf(min + i);
        }

        // R here is the Material library's, so colorOnSurface is its theme attribute.
        return new MaterialDialog.Builder(getActivity())
                .title(title)
                .itemsColorAttr(R.attr.colorOnSurface)
                .items(values)
                .itemsCallback(onSelectionListener)
                .build();
    }

    public void setOnSelectionListener(MaterialDialog.ListCallback onSelectionListener) {
        this.onSelectionListener = onSelectionListener;
    }
}
