/*
 * Shows a list dialog of given strings and passes the tapped row to the given callback.
 * newInstance keeps title and values in the arguments and the callback in a field, so a recreated
 * fragment has no callback until setOnSelectionListener is called again.
 */
package com.zalsato.android.features.shared;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsato.android.utils.Extras;
import com.google.android.material.R;

public class StringPickerDialogFragment extends DialogFragment {

    private MaterialDialog.ListCallback onSelectionListener;

    public static StringPickerDialogFragment newInstance(String title, CharSequence[] values, MaterialDialog.ListCallback onSelectionListener) {
        StringPickerDialogFragment stringPickerDialogFragment = new StringPickerDialogFragment();
        stringPickerDialogFragment.setOnSelectionListener(onSelectionListener);
        Bundle args = new Bundle();
        args.putString(Extras.TITLE, title);
        args.putCharSequenceArray(Extras.VALUES, values);
        stringPickerDialogFragment.setArguments(args);

        return stringPickerDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The values come back from the arguments exactly as passed to newInstance, and the
        // callback's position indexes into them.
        CharSequence[] values = getArguments().getCharSequenceArray(Extras.VALUES);
        String title = getArguments().getString(Extras.TITLE);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireActivity())
                .itemsColorAttr(R.attr.colorOnSurface)
                .items(values)
                .itemsCallback(onSelectionListener);

        // A null or empty title sets no title at all, instead of an empty one.
        if (title != null && !title.equals(""))
            builder.title(title);

        return builder.build();
    }

    public void setOnSelectionListener(MaterialDialog.ListCallback onSelectionListener) {
        this.onSelectionListener = onSelectionListener;
    }
}
