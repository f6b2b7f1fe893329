/*
 * Hosts a single shift's detail screen and reports back whether its comment count changed. Callers
 * open it either with an already wrapped shift or with a shift id plus a list position and a modal
 * flag. onCreate reads those extras, sets the toolbar and, on first creation only, shows
 * ShowShiftFragment. Both home and back first set the result from that fragment and then finish,
 * using the exit that matches the modal flag.
 */
package com.zalsato.android.features.shift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import com.zalsato.android.R;
import com.zalsato.android.features.shared.BaseActivity;
import com.zalsato.android.utils.Extras;

public class ShowShiftActivity extends BaseActivity {

    private String shiftId;
    private Parcelable wrappedShift;
    private int shiftPosition;
    private boolean isModal;

    /**
     * This form sets no id, position or modal extra. onCreate then reads position 0 and modal true
     * by default.
     */
    public static Intent newIntent(Context context, Parcelable wrappedShift) {
        Intent intent = new Intent(context, ShowShiftActivity.class);
        intent.putExtra(Extras.SHIFT, wrappedShift);

        return intent;
    }

    /**
     * Chains through the positioned form, so it is modal with position -1.
     */
    public static Intent newIntent(Context context, String shiftId) {
        return newIntent(context, shiftId, -1);
    }

    /**
     * Leaves the position at -1 but lets the caller choose the modal flag, for example false for a
     * non-modal screen.
     */
    public static Intent newIntent(Context context, String shiftId, boolean isModal) {
        return newIntent(context, shiftId, -1, isModal);
    }

    public static Intent newIntent(Context context, String shiftId, int shiftPosition) {
        return newIntent(context, shiftId, shiftPosition, true);
    }

    public static Intent newIntent(Context context, String shiftId, int shiftPosition, boolean isModal) {
        Intent intent = new Intent(context, ShowShiftActivity.class);
        intent.putExtra(Extras.SHIFT_ID, shiftId);
        intent.putExtra(Extras.SHIFT_POSITION, shiftPosition);
        intent.putExtra(Extras.ACT_AS_MODAL, isModal);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_default_constrained_fragment_container);

        // Without extras there is no layout setup beyond the container and no fragment, so the
        // screen stays empty.
        if (getIntent().getExtras() == null) return;

        shiftId = getIntent().getExtras().getString(Extras.SHIFT_ID);
        wrappedShift = getIntent().getExtras().getParcelable(Extras.SHIFT);
        shiftPosition = getIntent().getExtras().getInt(Extras.SHIFT_POSITION);
        // The default is true, so intents that carry no flag, like the wrapped-shift one, behave
        // as modal.
        isModal = getIntent().getExtras().getBoolean(Extras.ACT_AS_MODAL, true);

        setupView();

        // After recreation the fragment manager restores the existing fragment. Adding a new one
        // would duplicate it.
        if (savedInstanceState == null) {
            setupAndShowFragment();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The result is set before finishing so the caller receives it.
                setupReturnData();
                finishActivity();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        setupReturnData();
        finishActivity();
        super.onBackPressed();
    }

    private void setupView() {
        setToolbarTitle(getString(R.string.my_schedule_shift_title));
        if (isModal) {
            setToolbarNavigationIcon(R.drawable.ic_times_toolbar);
        }
    }

    private void setupAndShowFragment() {
        showFragment(ShowShiftFragment.newInstance(shiftId, wrappedShift));
    }

    private void setupReturnData() {
        // The fragment is found by the tag equal to its class's toString(). If none is found, no
        // result is set.
        ShowShiftFragment fragment = (ShowShiftFragment)getSupportFragmentManager().findFragmentByTag(ShowShiftFragment.class.toString());

        if (fragment != null) {
            Intent intent = new Intent();
            intent.putExtra(Extras.COMMENTS_COUNT, fragment.getCommentsCount());
            intent.putExtra(Extras.SHIFT_POSITION, shiftPosition);

            // RESULT_OK is returned only when the count changed. For example, 3 before and 5 now
            // gives OK, while 3 and 3 gives CANCELED, though the intent with count and position is
            // attached either way.
            int activityResult = fragment.getPreviousCommentsCount() != fragment.getCommentsCount() ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
            setResult(activityResult, intent);
        }
    }

    /**
     * Modal screens use finishActivityFromTop and all others use finishActivityFromLeft, matching
     * the icon choice in setupView.
     */
    private void finishActivity() {
        if (isModal) {
            finishActivityFromTop();
        } else {
            finishActivityFromLeft();
        }
    }
}
