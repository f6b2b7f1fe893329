/*
 * Hosts the list of coworkers working during a shift. It takes the wrapped shift from its intent,
 * sets the toolbar title and, on first creation only, shows ShowShiftCoworkersFragment with that
 * shift. Home and back both leave through finishActivityFromLeft.
 */
package com.zalsato.android.features.shift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import com.zalsato.android.R;
import com.zalsato.android.features.shared.BaseActivity;
import com.zalsato.android.utils.Extras;

public class ShowShiftCoworkersActivity extends BaseActivity {

    private Parcelable wrappedShift;

    public static Intent newIntent(Context context, Parcelable wrappedShift) {
        Intent intent = new Intent(context, ShowShiftCoworkersActivity.class);
        intent.putExtra(Extras.SHIFT, wrappedShift);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_default_constrained_fragment_container);

        // Without extras no toolbar title or fragment is set up.
        if (getIntent().getExtras() == null) return;

        wrappedShift = getIntent().getExtras().getParcelable(Extras.SHIFT);

        setupView();

        // On recreation the fragment manager restores the fragment already shown, so it is added
        // only the first time.
        if (savedInstanceState == null) {
            setupAndShowFragment();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home is consumed here, and every other item goes to the base handling.
                finishActivityFromLeft();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finishActivityFromLeft();
        super.onBackPressed();
    }

    private void setupView() {
        setToolbarTitle(getString(R.string.my_schedule_shift_working_at_the_same_time));
    }

    private void setupAndShowFragment() {
        showFragment(ShowShiftCoworkersFragment.newInstance(wrappedShift));
    }
}
