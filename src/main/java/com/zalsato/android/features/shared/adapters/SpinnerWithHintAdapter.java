package com.zalsato.android.features.shared.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class SpinnerWithHintAdapter<T> extends ArrayAdapter<T> {
    public SpinnerWithHintAdapter(Context context, int textViewResourceId, List<T> objects) {
        super(context, textViewResourceId, objects);
    }

    // The last item is the hint, so it is left out of the visible count
    @Override public int getCount() {
        // Count including the trailing hint item: 4 entries give getCount 3 and getRealCount 4.
        return super.getCount() - 1;
    }

    public int getRealCount() {
        return super.getCount();
    }
}
