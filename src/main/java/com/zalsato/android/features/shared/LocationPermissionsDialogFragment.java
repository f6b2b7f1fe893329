/*
 * Runs the location-permission flow for its host and keeps the user there until fine location is
 * granted, the user cancels, or the app settings screen is opened. On creation it checks whether
 * coarse location is already held and picks a step through requestNecessaryPermissions. That step
 * shows an explanatory child dialog whose positive button either launches the system request for
 * fine and coarse location or opens the app's settings page. Each permission result comes back
 * through the launcher. If fine location is granted, the host is told and the fragment dismisses
 * itself. Otherwise the same step runs again with the new coarse state.
 */
package com.zalsato.android.features.shared;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.zalsato.android.managers.AppPreferences;

import io.intercom.android.R;
import io.intercom.android.sdk.Intercom;

public class LocationPermissionsDialogFragment extends DialogFragment {
    public interface LocationPermissionsGrantedCallback {
        public void onLocationPermissionsGranted();
    }

    public interface LocationPermissionsDialogCancelledCallback {
        public void onLocationPermissionsDialogCancelled();
    }

    protected static final String PERMISSION_DIALOG_FRAGMENT_TAG = "PermissionDialogFragmentTag";

    public static LocationPermissionsDialogFragment newInstance() {
        return new LocationPermissionsDialogFragment();
    }

    /**
     * Registered as a field initializer, so it is set up at construction, before the fragment
     * starts, which the Activity Result API requires. The dialog buttons launch it later. A grant
     * that gives only coarse location, such as approximate location, does not count as success:
     * the flow re-runs with coarse set, so it now asks for fine with the upgrade texts.
     */
    ActivityResultLauncher<String[]> locationPermissionRequest =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                Boolean fineLocationGranted = result.get(Manifest.permission.ACCESS_FINE_LOCATION);
                Boolean coarseLocationGranted = result.get(Manifest.permission.ACCESS_COARSE_LOCATION);
                if (fineLocationGranted != null && fineLocationGranted) {
                    // The host is notified only when its context implements the callback;
                    // otherwise the fragment just dismisses.
                    if (requireContext() instanceof LocationPermissionsGrantedCallback) {
                        ((LocationPermissionsGrantedCallback) requireContext()).onLocationPermissionsGranted();
                    }
                    dismiss();
                } else {
                    // Passing true marks this as a run after a real rejection, so Case 1 below
                    // records the denial in AppPreferences.
                    requestNecessaryPermissions(
                            coarseLocationGranted != null && coarseLocationGranted, true);
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Base_Theme_MaterialComponents_Dialog);
        // The flow can then end only through the explicit dismiss calls in the grant, settings and
        // cancel paths, not through back or outside taps.
        setCancelable(false);
        boolean hasGrantedCoarsePermission = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        requestNecessaryPermissions(hasGrantedCoarsePermission, false);
    }

    /**
     * The coarse flag picks both the permission tested for rationale and the texts: with coarse
     * held it checks fine and uses the upgrade title and button, otherwise it checks coarse and
     * uses the plain ones. Every branch shows the same kind of dialog and differs only in what its
     * button does.
     */
    private void requestNecessaryPermissions(Boolean hasGrantedCoarsePermission, Boolean showBlankStateOnRejection) {
        // A permission result can arrive after the fragment is detached, and getString and the
        // rationale check need an attached fragment.
        if (!isAdded() || getActivity() == null) return;
        // Since it's the flow of requesting location permissions in LocationPermissionsDialog
        // this Fragment got created, that means we will always have to request Fine permission.

        String permissionRequest = hasGrantedCoarsePermission ? Manifest.permission.ACCESS_FINE_LOCATION : Manifest.permission.ACCESS_COARSE_LOCATION;
        String blankStateTitle = getString(hasGrantedCoarsePermission ? com.zalsato.android.R.string.time_clock_permissions_location_dialog_title_upgrade : com.zalsato.android.R.string.time_clock_permissions_location_dialog_title);
        String buttonText = getString(hasGrantedCoarsePermission ? com.zalsato.android.R.string.time_clock_permissions_location_dialog_button_upgrade : com.zalsato.android.R.string.time_clock_permissions_location_dialog_button);

        // Case 1: User has rejected the permission before and a rationale(explanation)
        // of why our app needs location service should be shown.
        if (shouldShowRequestPermissionRationale(permissionRequest)) {
            // The denial flag is set only on runs that follow a permission result. A rationale
            // seen on first creation does not mark the user as having denied, so Case 4 stays
            // reachable only after a recorded rejection.
            if (showBlankStateOnRejection) {
                AppPreferences.getInstance().saveDeniedLocationPermissionOnce(true);
            }

            showDialog(blankStateTitle, buttonText, () -> {
                locationPermissionRequest.launch(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION});
            });
        }
        // Case 2: User had rejected the permission already and does not
        // show a rationale(explanation) anymore ('must deny permission' was ticked on a previous rejection)
        // then we just change the title/description of our blank state and launch the permission request
        // OR
        // Case 3: User has never rejected location permission before
        else if (!AppPreferences.getInstance().hasDeniedLocationPermissionOnce()) {
            showDialog(blankStateTitle, buttonText, () -> {
                locationPermissionRequest.launch(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION});
            });
        }
        // Case 4: User has rejected permission more than once (with 'must deny permission' ticked)
        else {
            // With no rationale and a recorded denial, the system would no longer show the prompt.
            // The button opens this app's details page in settings instead, when some activity can
            // handle that intent, and then closes this flow.
            showDialog(blankStateTitle, buttonText, () -> {
                Intent permissionSettingsIntent = new Intent();
                permissionSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                Uri uri = Uri.fromParts("package", requireContext().getApplicationContext().getPackageName(), null);
                permissionSettingsIntent.setData(uri);
                if (permissionSettingsIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                    requireContext().startActivity(permissionSettingsIntent);
                }
                dismiss();
            });
        }
    }

    /**
     * The child dialog is added to this fragment's child manager, so it shares this fragment's
     * lifecycle. Its positive action comes from the caller, and its negative action always ends
     * the flow.
     */
    private void showDialog(String blankStateTitle, String buttonText, PermissionBlankStateDialogFragment.ButtonCallback callback) {
        PermissionBlankStateDialogFragment dialogFragment = PermissionBlankStateDialogFragment.Companion.newInstance(
                blankStateTitle,
                getString(com.zalsato.android.R.string.time_clock_permissions_location_dialog_text),
                buttonText,
                com.zalsato.android.R.drawable.artwork_location_permission_blank_state,
                false);
        dialogFragment.onLinkClicked(() -> {
            // The dialog's link opens a help article through the Intercom client.
            Intercom.client().displayArticle("6398341");
        });
        dialogFragment.onPositive(callback);
        dialogFragment.onNegative(() -> {
            // Cancelling tells the host only if its context implements the cancel callback, then
            // dismisses this fragment and its child dialog.
            if (requireContext() instanceof LocationPermissionsDialogCancelledCallback) {
                ((LocationPermissionsDialogCancelledCallback) requireContext()).onLocationPermissionsDialogCancelled();
            }

            dismiss();
        });

        dialogFragment.show(getChildFragmentManager(), PERMISSION_DIALOG_FRAGMENT_TAG);
    }
}
