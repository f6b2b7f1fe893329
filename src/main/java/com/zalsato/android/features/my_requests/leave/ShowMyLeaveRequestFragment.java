/*
 * Shows one of the user's leave requests. The arguments from newInstance go into the view model,
 * and the fragment then observes a request query and a cancel call and fills the request card once
 * data arrives. Cancel and edit appear in the options menu only for the statuses that allow them.
 * Comment, edit and cancel outcomes go back to the hosting ShowMyRequestActivity as a result
 * intent that carries an action string. State is carried across recreation by the view model's
 * writeTo and readFrom on the saved-state bundle.
 */
package com.zalsato.android.features.my_requests.leave;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsato.android.R;
import com.zalsato.android.api.Resource;
import com.zalsato.android.api.Status;
import com.zalsato.android.databinding.FragmentShowMyLeaveRequestBinding;
import com.zalsato.android.extensions.ActivityExtensionsKt;
import com.zalsato.android.extensions.RequestExtensionsKt;
import com.zalsato.android.extensions.RequestStatusExtensionsKt;
import com.zalsato.android.features.comments.CommentsActivity;
import com.zalsato.android.features.my_requests.ShowMyRequestActivity;
import com.zalsato.android.features.shared.BaseFragment;
import com.zalsato.android.graphql.MyLeaveRequestQuery;
import com.zalsato.android.graphql.SessionQuery;
import com.zalsato.android.graphql.fragment.MyLeaveRequestFragment;
import com.zalsato.android.graphql.type.RequestStatus;
import com.zalsato.android.models.DayRatio;
import com.zalsato.android.models.Request;
import com.zalsato.android.models.Session;
import com.zalsato.android.utils.ColorUtils;
import com.zalsato.android.utils.DateUtils;
import com.zalsato.android.utils.Extras;
import com.zalsato.android.utils.SnackbarShop;
import com.zalsato.android.utils.TextUtils;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class ShowMyLeaveRequestFragment extends BaseFragment {

  private ShowMyLeaveRequestViewModel viewModel;
  private FragmentShowMyLeaveRequestBinding binding;
  private MaterialDialog confirmDialog;

  /**
   * These argument keys are read back in onViewCreated through viewModel.setDataFromArguments.
   */
  public static ShowMyLeaveRequestFragment newInstance(String organizationId, String requestId, Request.Type type, int requestPosition) {
    ShowMyLeaveRequestFragment fragment = new ShowMyLeaveRequestFragment();
    Bundle args = new Bundle();
    args.putString(Extras.ORGANIZATION_ID, organizationId);
    args.putString(Extras.REQUEST_ID, requestId);
    args.putSerializable(Extras.REQUEST_TYPE, type);
    args.putInt(Extras.REQUEST_POSITION, requestPosition);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call, onCreateOptionsMenu is never invoked for this fragment.
    setHasOptionsMenu(true);

    viewModel = new ViewModelProvider(this).get(ShowMyLeaveRequestViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentShowMyLeaveRequestBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Arguments are applied first, and saved state is read on top of them only when the fragment
    // is being recreated.
    viewModel.setDataFromArguments(requireArguments());

    // init states
    if (savedInstanceState != null) {
      viewModel.readFrom(savedInstanceState);

      // After recreation, data that was already fetched is drawn at once from the restored state;
      // otherwise the card stays hidden until the request observer reports success.
      if (!viewModel.isDataFetched()) {
        binding.leaveRequestCardInclude.requestCard.setVisibility(View.GONE);
      } else {
        setupView();
      }
    } else {
      binding.leaveRequestCardInclude.requestCard.setVisibility(View.GONE);
      binding.progressContainer.setVisibility(View.VISIBLE);
    }

    // Observers are attached before the fetch starts, so the fetch's LOADING, ERROR and SUCCESS
    // emissions all reach them.
    bindObservers();

    // The fetch runs on every view creation, including after recreation when restored data is
    // already on screen.
    viewModel.getRequestCall().fetch(false);

    binding.viewCommentsButton.setOnClickListener(v -> goToComments());
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    viewModel.writeTo(outState);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Guards against building the menu while the fragment is detached, since requireContext is
    // used below.
    if (!isAdded()) {
      return;
    }
    inflater.inflate(R.menu.menu_request_show, menu);

    // Until the request has loaded, both actions stay hidden; setupView invalidates the menu so
    // this runs again with the loaded status.
    if (viewModel.requestInitialized()) {
      // Cancel is shown for pending or approved requests and edit only for pending ones, each icon
      // tinted with the theme's colorPrimary. For example, an approved request shows cancel but
      // not edit.
      if (viewModel.getRequest().getStatus().equals(RequestStatus.pending) || viewModel.getRequest().getStatus().equals(RequestStatus.approved)) {
        Drawable drawable = menu.findItem(R.id.action_cancel).getIcon();
        DrawableCompat.setTint(drawable, ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary));
        menu.findItem(R.id.action_cancel).setIcon(drawable).setVisible(true);
      } else {
        menu.findItem(R.id.action_cancel).setVisible(false);
      }

      if (viewModel.getRequest().getStatus().equals(RequestStatus.pending)) {
        Drawable drawable = menu.findItem(R.id.action_edit).getIcon();
        DrawableCompat.setTint(drawable, ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary));
        menu.findItem(R.id.action_edit).setIcon(drawable).setVisible(true);
      } else {
        menu.findItem(R.id.action_edit).setVisible(false);
      }
    } else {
      menu.findItem(R.id.action_cancel).setVisible(false);
      menu.findItem(R.id.action_edit).setVisible(false);
    }

    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    int itemId = item.getItemId();
    if (itemId == R.id.action_cancel) {
      cancelRequest();
      return true;
    }
    if (itemId == R.id.action_edit) {
      editRequest();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The confirmation dialog is closed along with the view, and the binding is dropped. The
    // observers are tied to the view lifecycle owner, so they stop before the binding becomes
    // null.
    if (confirmDialog != null) {
      confirmDialog.dismiss();
    }

    binding = null;
  }

  /**
   * Registered as a field initializer, so the launcher exists before the fragment is created,
   * which registerForActivityResult requires.
   */
  private final ActivityResultLauncher<Intent> commentsActivityResult = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
            // Cancelled results and results without data are ignored.
            if (result.getData() == null || result.getResultCode() != Activity.RESULT_OK) {
              return;
            }

            String action = result.getData().getStringExtra(Extras.ACTION);
            if (action != null && action.equals(getString(R.string.ACTION_COMMENT))) {
              // If the comments screen sent no count, the current count is kept.
              viewModel.setCommentsCount(result.getData().getIntExtra(Extras.COMMENTS_COUNT, viewModel.getCommentsCount()));
              setupSeeCommentsButton(viewModel.getCommentsCount());

              // The activity is given a result only when the count differs from the one the
              // request was loaded with; otherwise any earlier result is cleared with null.
              if (viewModel.getPreviousCommentsCount() != viewModel.getCommentsCount()) {
                Intent intent = new Intent();
                intent.putExtra(Extras.ACTION, getString(R.string.ACTION_COMMENT));
                intent.putExtra(Extras.COMMENTS_COUNT, viewModel.getCommentsCount());
                intent.putExtra(Extras.REQUEST_POSITION, viewModel.getRequestPosition());
                ((ShowMyRequestActivity) requireActivity()).setResult(intent);
              } else {
                ((ShowMyRequestActivity) requireActivity()).setResult(null);
              }
            }
          });

  /**
   * An edit that finished with RESULT_OK is reported as LEAVE_UPDATED, and this screen then
   * closes, because the shown data is out of date.
   */
  private final ActivityResultLauncher<Intent> editActivityResult = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
            if (result.getResultCode() != Activity.RESULT_OK) {
              return;
            }

            Intent intent = new Intent();
            intent.putExtra(Extras.ACTION, "LEAVE_UPDATED");

            // The index is forwarded only when present, so a missing extra is not passed on as the
            // default 0.
            if (result.getData() != null && result.getData().hasExtra(Extras.INDEX)) {
              intent.putExtra(Extras.INDEX, result.getData().getIntExtra(Extras.INDEX, 0));
            }

            ((ShowMyRequestActivity) requireActivity()).setResult(intent);
            ActivityExtensionsKt.finishActivityFromTop(requireActivity());
          });

  private void goToComments() {
    // The comments screen is opened for this request under the "LeaveRequest" subject type, and
    // its result is handled by commentsActivityResult.
    commentsActivityResult.launch(CommentsActivity.Companion.newIntent(requireContext(), viewModel.getOrganizationId(), "LeaveRequest", viewModel.getRequestId()));
    ActivityExtensionsKt.rightToLeftTransition(requireActivity());
  }

  private void bindObservers() {
    bindRequestObserver();
    bindCancelRequestObserver();
  }

  private void bindRequestObserver() {

    // LOADING shows the progress overlay, and ERROR shows a server-error snackbar. SUCCESS stores
    // the data and reveals the card only when the view model reports an initialized request; if it
    // does not, the progress overlay stays up.
    Observer<Resource<MyLeaveRequestQuery.Data>> observer = resource -> {
      if (resource.getStatus() == Status.LOADING) {
        binding.progressContainer.setVisibility(View.VISIBLE);
      }
      if (resource.getStatus() == Status.ERROR) {
        if (!isAdded()) {
          return;
        }
        SnackbarShop.serveMaterialServerError(requireContext(), binding.masterContainer);
        dismissProgressDialog();
      }
      if (resource.getStatus() == Status.SUCCESS) {
        if (!isAdded()) {
          return;
        }
        if (resource.getData() != null) {
          viewModel.updateData(resource.getData());
          if (viewModel.requestInitialized()) {
            viewModel.setDataFetched(true);
            // runOnUiThread runs the block at once when already on the UI thread and posts it
            // otherwise.
            requireActivity().runOnUiThread(() -> {
              setupView();
              binding.progressContainer.setVisibility(View.GONE);
              binding.leaveRequestCardInclude.requestCard.setVisibility(View.VISIBLE);
            });
          }
        }
      }
    };
    viewModel.getRequestCall().getObservable().observe(getViewLifecycleOwner(), observer);
  }

  private void bindCancelRequestObserver() {
    // No LOADING branch is needed here, because cancelRequest already shows the progress dialog
    // before starting the call.
    Observer<Resource<?>> observer = resource -> {

      if (resource.getStatus() == Status.ERROR) {
        if (!isAdded()) {
          return;
        }

        SnackbarShop.serveMaterialServerError(requireContext(), binding.masterContainer);
        dismissProgressDialog();
      }
      // On success the activity receives LEAVE_CANCELED with the list position, so the caller can
      // update that row, and then the screen closes.
      if (resource.getStatus() == Status.SUCCESS) {
        dismissProgressDialog();

        Intent intent = new Intent();
        intent.putExtra(Extras.ACTION, "LEAVE_CANCELED");
        intent.putExtra(Extras.REQUEST_POSITION, viewModel.getRequestPosition());
        ((ShowMyRequestActivity) requireActivity()).setResult(intent);
        ActivityExtensionsKt.finishActivityFromTop(requireActivity());
      }
    };
    viewModel.getCancelRequestCall().getObservable().observe(getViewLifecycleOwner(), observer);
  }

  /**
   * Redraws every section of the card from the view model's request. It finishes by invalidating
   * the menu, so cancel and edit reflect the loaded status.
   */
  private void setupView() {
    setupRequestHeaderInfo();
    setupDateAndTimeInfo();
    setupLeaveType();
    setupSuggestedLeaveType();
    setupJustification();
    setupStatus();
    setupSeenBy();
    setupSeeCommentsButton(viewModel.getCommentsCount());

    if (getActivity() != null) {
      getActivity().invalidateOptionsMenu();
    }
  }

  /**
   * With several organizations the header is prefixed by the organization name; for example,
   * organization "North" and index 12 give "North - <request label> #12".
   */
  private void setupRequestHeaderInfo() {
    // Prepare Request info
    if (Session.isMultiOrg() && Session.getOrganization(viewModel.getOrganizationId()) != null) {
      SessionQuery.Organization organization = Session.getOrganization(viewModel.getOrganizationId());
      binding.leaveRequestCardInclude.requestInfo.setText(String.format("%s - %s #%d", organization.getName(), getString(R.string.my_requests_request), viewModel.getRequest().getIndex()));
    } else {
      binding.leaveRequestCardInclude.requestInfo.setText(String.format("%s #%d", getString(R.string.my_requests_request), viewModel.getRequest().getIndex()));
    }

    // Set up the organization color
    SessionQuery.Member member = Session.getMemberByOrganizationId(viewModel.getOrganizationId());
    // With no member for the organization, null is passed on and ColorUtils picks the color for
    // that case.
    String color = null;
    if (member != null) {
      color = member.getColor();
    }
    binding.leaveRequestCardInclude.requestInfo.setBackgroundColor(ColorUtils.getOrganizationColor(requireContext(), color));
  }

  private void setupDateAndTimeInfo() {
    String startDateText;
    String startTimeText;
    String endDateText;
    String endTimeText;

    // Without the organization in the session, no date or time text is set, and the layout keeps
    // whatever it already shows.
    SessionQuery.Organization organization = Session.getOrganization(viewModel.getOrganizationId());

    if (organization == null) {
      return;
    }

    // The end row is made visible again first, because an earlier call may have hidden it for a
    // single-day request.
    binding.leaveRequestCardInclude.endDateInfoContainer.setVisibility(View.VISIBLE);
    startDateText = TextUtils.capitalize(DateUtils.getFullDate(getActivity(), viewModel.getRequest().getStartAt(), 32768));
    startTimeText = DateUtils.getTime(getActivity(), viewModel.getRequest().getStartAt());
    endDateText = TextUtils.capitalize(DateUtils.getFullDate(getActivity(), viewModel.getRequest().getEndAt(), 32768));
    endTimeText = DateUtils.getTime(getActivity(), viewModel.getRequest().getEndAt());

    binding.leaveRequestCardInclude.startDateText.setText(TextUtils.capitalize(DateUtils.getFullDate(getActivity(), viewModel.getRequest().getStartAt(), 32768)));

    // All-day single day shows "all day" and hides the end row, while all-day multi-day shows "all
    // day" on both rows. For timed requests on a single day, the start row shows a "start - end"
    // time range and the end row is hidden; timed multi-day requests keep separate dates and
    // times.
    if (viewModel.getRequest().getAllDay()) {
      if (!viewModel.getRequest().getMultipleDays()) {
        startTimeText = getString(R.string.general_all_day);
        binding.leaveRequestCardInclude.endDateInfoContainer.setVisibility(View.GONE);
      } else {
        startTimeText = getString(R.string.general_all_day);
        endTimeText = getString(R.string.general_all_day);

        // When the organization does not treat the end date as the same day, the shown end date is
        // moved back one day; an end at the 15th displays as the 14th.
        if (!organization.getSameDayStartAndDayEndDate()) {
          endDateText = TextUtils.capitalize(DateUtils.getFullDate(getActivity(), viewModel.getRequest().getEndAt().minusDays(1), 32768));
        }
      }
    } else if (!viewModel.getRequest().getMultipleDays()) {
      // If not all day
      startTimeText = String.format("%s - %s", DateUtils.getTime(getActivity(), viewModel.getRequest().getStartAt()), DateUtils.getTime(getActivity(), viewModel.getRequest().getEndAt()));
      binding.leaveRequestCardInclude.endDateInfoContainer.setVisibility(View.GONE);
    }

    binding.leaveRequestCardInclude.startDateText.setText(startDateText);
    // Requests computed in days show the day-ratio label in place of a time, on both the start and
    // the end rows.
    if (viewModel.getRequest().getComputeInDays()) {
      DayRatio dayRatio = DayRatio.Companion.fromValue(viewModel.getRequest().getDayRatio());
      binding.leaveRequestCardInclude.startTimeText.setText(dayRatio.getStringVersatile().asString(requireContext()));
    } else {
      binding.leaveRequestCardInclude.startTimeText.setText(startTimeText);
    }

    binding.leaveRequestCardInclude.endDateText.setText(endDateText);
    if (viewModel.getRequest().getComputeInDays()) {
      DayRatio dayRatio = DayRatio.Companion.fromValue(viewModel.getRequest().getDayRatio());
      binding.leaveRequestCardInclude.endTimeText.setText(dayRatio.getStringVersatile().asString(requireContext()));
    } else {
      binding.leaveRequestCardInclude.endTimeText.setText(endTimeText);
    }
  }

  /**
   * A named type shows its name plus a paid or unpaid label. With no type name, a non-pending
   * request shows only the unpaid label, and a pending one hides the row.
   */
  private void setupLeaveType() {
    String leaveType = viewModel.getLeaveTypeName();
    boolean leaveTypePaid = viewModel.getLeaveTypePaid();
    String leaveTypeText = null;

    if (leaveType != null) {
      leaveTypeText = leaveType + " ";
      leaveTypeText += leaveTypePaid ? getString(R.string.my_requests_show_leave_type_paid) : getString(R.string.my_requests_show_leave_type_unpaid);
    } else {
      if (!viewModel.getRequest().getStatus().equals(RequestStatus.pending)) {
        leaveTypeText = getString(R.string.my_requests_show_leave_type_unpaid);
      }
    }

    if (leaveTypeText != null) {
      binding.leaveRequestCardInclude.leaveTypeText.setText(leaveTypeText);
    } else {
      binding.leaveRequestCardInclude.leaveTypeContainer.setVisibility(View.GONE);
    }
  }

  private void setupSuggestedLeaveType() {
    String suggestedLeaveTypeName = viewModel.getSuggestedLeaveTypeName();

    if (suggestedLeaveTypeName != null) {
      binding.leaveRequestCardInclude.suggestedLeaveTypeContainer.setVisibility(View.VISIBLE);
      binding.leaveRequestCardInclude.suggestedLeaveTypeText.setText(suggestedLeaveTypeName);
    } else {
      binding.leaveRequestCardInclude.suggestedLeaveTypeContainer.setVisibility(View.GONE);
    }
  }

  /**
   * A missing justification is replaced by the blank-state text. The text is rendered as HTML with
   * inline images compressed at quality 75, and then its trailing whitespace is trimmed.
   */
  private void setupJustification() {
    // Prepare justification
    String justification = viewModel.getRequest().getJustification() != null ? viewModel.getRequest().getJustification() : getString(R.string.my_requests_show_justification_blank_state);
    HtmlHttpImageGetter htmlHttpImageGetter = new HtmlHttpImageGetter(binding.leaveRequestCardInclude.reasonText);
    htmlHttpImageGetter.enableCompressImage(true, 75);

    binding.leaveRequestCardInclude.reasonText.setHtml(justification, htmlHttpImageGetter);

    binding.leaveRequestCardInclude.reasonText.setText(TextUtils.trimTrailingWhitespace(binding.leaveRequestCardInclude.reasonText.getText()));

    binding.leaveRequestCardInclude.reasonInfoContainer.setVisibility(View.VISIBLE);
  }

  /**
   * The status word is capitalized and colored by its status; the sent-on line is hidden when its
   * localized text is empty.
   */
  private void setupStatus() {

    String leaveRequestStatus = RequestStatusExtensionsKt.localized(viewModel.getRequest().getStatus(), requireContext());
    String sentOnText;

    binding.leaveRequestCardInclude.statusText.setText(TextUtils.capitalize(leaveRequestStatus));
    binding.leaveRequestCardInclude.statusText.setTextColor(ContextCompat.getColor(requireContext(), RequestStatusExtensionsKt.colorRes(viewModel.getRequest().getStatus())));

    sentOnText = RequestExtensionsKt.localizedStatus(viewModel.getRequest(), requireContext());
    if (!sentOnText.isEmpty()) {
      binding.leaveRequestCardInclude.sentOnText.setText(sentOnText);
      binding.leaveRequestCardInclude.sentOnText.setVisibility(View.VISIBLE);
    } else {
      binding.leaveRequestCardInclude.sentOnText.setVisibility(View.GONE);
    }
  }

  /**
   * The seen-by line is shown only when the request carries an activity, and it is filled with the
   * owner name and a medium date-time.
   */
  private void setupSeenBy() {
    if (viewModel.getRequest().getActivity() != null) {
      MyLeaveRequestFragment.Activity activity = viewModel.getRequest().getActivity();
      String message = requireContext().getString(R.string.my_requests_long_seen_by);
      String seenByText = String.format(message, activity.getOwnerName(), DateUtils.getMediumDateTime(requireContext(), activity.getUpdatedAt()));

      binding.leaveRequestCardInclude.seenByText.setText(seenByText);
      binding.leaveRequestCardInclude.seenByText.setVisibility(View.VISIBLE);
    } else {
      binding.leaveRequestCardInclude.seenByText.setVisibility(View.GONE);
    }
  }

  /**
   * Zero comments shows the compose placeholder; otherwise the count is formatted into the
   * view-comments text, so 3 fills its placeholder with 3.
   */
  private void setupSeeCommentsButton(int commentsCount) {
    if (commentsCount == 0) {
      binding.viewCommentsButton.setText(getString(R.string.comments_compose_placeholder));
    } else {
      binding.viewCommentsButton.setText(String.format(getString(R.string.comments_view_comments), commentsCount));
    }
  }

  /**
   * The dialog is kept in a field so onDestroyView can dismiss it. Confirming shows a progress
   * dialog and starts the cancel call, whose outcome arrives through bindCancelRequestObserver.
   */
  private void cancelRequest() {
    confirmDialog = new MaterialDialog.Builder(requireActivity()).title(getString(R.string.my_requests_alert_cancel_title)).content(getString(R.string.my_requests_alert_cancel_message)).positiveText(getString(R.string.general_confirm)).negativeText(getString(R.string.general_cancel)).onPositive((dialog, which) -> {
      showProgressDialog(getString(R.string.my_requests_create_or_edit_alert_cancel_title), getString(R.string.status_please_wait));
      viewModel.getCancelRequestCall().call();
    }).show();
  }

  /**
   * Edit uses the request's own organization ID and ID, and the outcome is handled by
   * editActivityResult.
   */
  private void editRequest() {
    Intent intent = NewEditMyLeaveRequestActivity.Companion.newEditIntent(requireContext(), viewModel.getRequest().getOrganizationId(), viewModel.getRequest().getId(), false);

    editActivityResult.launch(intent);
    ActivityExtensionsKt.rightToLeftTransition(requireActivity());
  }

}
