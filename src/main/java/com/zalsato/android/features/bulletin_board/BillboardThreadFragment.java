/*
 * Shows one bulletin-board thread: its title, author, dates, tags and HTML content, plus buttons
 * to acknowledge it, open its documents and open its comments. On a fresh start the ids and an
 * optional thread come from the fragment arguments; if no thread was passed, it is fetched by id
 * and drawn when the response arrives. On recreation the saved state is restored and the arguments
 * are read again only if no thread was saved. The fetch and the acknowledge request share
 * billboardThreadCall, which onDestroy cancels. The public getters let the host read the comment
 * count, the seen flag and whether acknowledging is still possible.
 */
package com.zalsato.android.features.bulletin_board;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleCompat;

import com.zalsato.android.R;
import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.api.rest.ApiCallback;
import com.zalsato.android.api.rest.ApiErrorHandler;
import com.zalsato.android.databinding.FragmentBillboardThreadBinding;
import com.zalsato.android.extensions.ActivityExtensionsKt;
import com.zalsato.android.features.comments.CommentsActivity;
import com.zalsato.android.features.documents.DocumentsActivity;
import com.zalsato.android.features.shared.BaseFragment;
import com.zalsato.android.managers.ZalsatoApiClient;
import com.zalsato.android.managers.ZalsatoImageLoader;
import com.zalsato.android.models.BillboardThread;
import com.zalsato.android.models.BillboardThreadResponse;
import com.zalsato.android.utils.DateUtils;
import com.zalsato.android.utils.Extras;
import com.zalsato.android.utils.TextUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

import retrofit2.Response;

public class BillboardThreadFragment extends BaseFragment {

    /**
     * Request code for the comments screen; onActivityResult only handles a result carrying this
     * code.
     */
    public static final int COMMENTS = 577;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the view
     * exists.
     */
    private FragmentBillboardThreadBinding binding;

    private String organizationId;
    private String billboardThreadId;
    private BillboardThread thread;
    /**
     * Holds whichever request was started most recently, the fetch or the acknowledge call, so
     * that onDestroy can cancel it.
     */
    private ApiCall<BillboardThreadResponse> billboardThreadCall;
    /**
     * Written to and read from the saved state and exposed through getPreviousCommentsCount.
     */
    private int previousCommentsCount;
    /**
     * Set to true by a successful fetch and to false by a failed one; when the thread comes from
     * the arguments no fetch runs, so it keeps its earlier value.
     */
    private boolean seenThread;

    @NonNull
    public static BillboardThreadFragment newInstance(String organizationId, String billboardThreadId, BillboardThread billboardThread) {
        BillboardThreadFragment billboardThreadFragment = new BillboardThreadFragment();

        Bundle args = new Bundle();
        args.putString(Extras.BILLBOARD_THREAD_ID, billboardThreadId);
        args.putString(Extras.ORGANIZATION_ID, organizationId);
        args.putParcelable(Extras.BILLBOARD_THREAD, billboardThread);

        billboardThreadFragment.setArguments(args);

        return billboardThreadFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBillboardThreadBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are bound before any data exists because each one reads thread only when it is
        // clicked.
        bindClickListeners();
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
            // A saved thread is null when the fetch had not finished before the state was saved,
            // so the arguments are read again and, if they hold no thread, the fetch is repeated.
            if (thread == null) {
                binding.postCardView.setVisibility(View.GONE);
                setupData();
            } else {
                // A saved thread is redrawn straight away without a network call.
                setupView();
            }
        } else {
            binding.postCardView.setVisibility(View.GONE);
            binding.progressContainerLayout.setVisibility(View.VISIBLE);
            setupData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(Extras.ORGANIZATION_ID, organizationId);
        outState.putString(Extras.BILLBOARD_THREAD_ID, billboardThreadId);
        // Stores null when the thread has not loaded yet, which the restore path checks for.
        outState.putParcelable(Extras.BILLBOARD_THREAD, thread);
        outState.putInt(Extras.PREVIOUS_COMMENTS_COUNT, previousCommentsCount);
        outState.putBoolean(Extras.BILLBOARD_THREAD_SEEN, seenThread);

    }

    public void restoreState(@NonNull Bundle savedInstanceState) {
        organizationId = savedInstanceState.getString(Extras.ORGANIZATION_ID);
        billboardThreadId = savedInstanceState.getString(Extras.BILLBOARD_THREAD_ID);
        thread = BundleCompat.getParcelable(savedInstanceState, Extras.BILLBOARD_THREAD, BillboardThread.class);
        previousCommentsCount = savedInstanceState.getInt(Extras.PREVIOUS_COMMENTS_COUNT);
        // Defaults to false if the bundle has no entry for this key.
        seenThread = savedInstanceState.getBoolean(Extras.BILLBOARD_THREAD_SEEN, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding releases the view hierarchy, which the fragment instance can
        // outlive.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the outstanding request; each callback also checks isAdded before it touches
        // views.
        if (billboardThreadCall != null) {
            billboardThreadCall.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The count changes only on RESULT_OK with ACTION_COMMENT. For example, with 3 comments
        // and COMMENTS_COUNT 5 in the result, the thread stores 5 and the button is relabelled; if
        // the extra is missing, the current count is kept.
        if (resultCode == Activity.RESULT_OK) {
            final String action = data != null ? data.getStringExtra(Extras.ACTION) : null;
            if (requestCode == COMMENTS && action != null && action.equals(getString(R.string.ACTION_COMMENT))) {
                thread.setCommentsCount(data.getIntExtra(Extras.COMMENTS_COUNT, thread.getCommentsCount()));
                setupViewCommentsButton(thread.getCommentsCount());
            }
        }
    }

    // ----------- Setup ------------- //
    private void bindClickListeners() {
        // Shows a blocking progress dialog and then sends the acknowledge request for this
        // organization and thread.
        binding.confirmButton.setOnClickListener(v -> {
            showProgressDialog(getResources().getString(R.string.status_updating), getResources().getString(R.string.status_please_wait));

            billboardThreadCall = ZalsatoApiClient.INSTANCE.getBillboardThreadService().acknowledgeBillboardThread(organizationId, billboardThreadId);
            billboardThreadCall.enqueue(new ApiCallback<BillboardThreadResponse>() {
                @Override
                public void onResponse(@NotNull Response<BillboardThreadResponse> response) {
                    if (!isAdded()) {
                        return;
                    }

                    // With acknowledgeable now false, setupAcknowledgeButton takes its else branch
                    // and hides both the confirmation banner and the button.
                    thread.setAcknowledgeable(false);
                    thread.setCanAcknowledge(false);
                    setupAcknowledgeButton();
                    dismissProgressDialog();
                }

                @Override
                public void onError(@NotNull Response<?> response) {
                    if (!isAdded()) {
                        return;
                    }
                    // The dialog is dismissed before the error snackbar so the error is not hidden
                    // behind it.
                    dismissProgressDialog();
                    ApiErrorHandler.handleWithSnackbar(getActivity(), response);
                }
            });
        });

        binding.viewDocumentsButton.setOnClickListener(view -> {
            // Hands the comments screen a new ArrayList copy of the thread's documents; the button
            // is only visible when that list is non-empty.
            Intent intent = DocumentsActivity.newIntent(getActivity(),
                    new ArrayList<>(thread.getDocuments()));
            ActivityExtensionsKt.startActivityFromRight(requireActivity(), intent);
        });

        binding.viewCommentsButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CommentsActivity.class);
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId);
            // This literal tells the comments screen which kind of parent the comments belong to.
            intent.putExtra(Extras.COMMENTABLE_TYPE, "BillboardThread");
            intent.putExtra(Extras.COMMENTABLE_ID, thread.getId());
            // Started for a result under COMMENTS so that onActivityResult can update the comment
            // count once the screen closes.
            startActivityForResult(intent, COMMENTS);
            ActivityExtensionsKt.rightToLeftTransition(requireActivity());

        });
    }

    /**
     * Reads the ids and the thread from the arguments, overwriting any values restoreState set.
     * A thread passed to newInstance is shown at once. When it is null, the thread is fetched by
     * billboardThreadId.
     */
    private void setupData() {
        organizationId = requireArguments().getString(Extras.ORGANIZATION_ID);
        billboardThreadId = requireArguments().getString(Extras.BILLBOARD_THREAD_ID);
        thread = BundleCompat.getParcelable(requireArguments(), Extras.BILLBOARD_THREAD, BillboardThread.class);

        if (thread == null) {
            getBillboardThread();
        } else {
            setupView();
            // Reverses the visibility set in onViewCreated: the card is shown and the progress
            // layout is hidden.
            binding.postCardView.setVisibility(View.VISIBLE);
            binding.progressContainerLayout.setVisibility(View.GONE);
        }
    }

    private void setupView() {
        // The sticky marker is shown only for threads flagged sticky.
        binding.stickyImage.setVisibility(thread.getSticky() ? View.VISIBLE : View.GONE);

        setupAuthorViews();

        binding.titleView.setText(thread.getTitle());

        // Loads images referenced in the HTML into threadContentView, with compression turned on
        // at quality 75.
        HtmlHttpImageGetter imageGetter = new HtmlHttpImageGetter(binding.threadContentView);
        imageGetter.enableCompressImage(true, 75);

        binding.threadContentView.setHtml(thread.getContent(), imageGetter);

        binding.threadContentView.setOnClickATagListener(new OnClickATagListener() {
            @Override
            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                // A link without an href is consumed and nothing is opened.
                if (href == null) {
                    return true;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setData(Uri.parse(href));

                // Checking resolveActivity first avoids calling startActivity when no installed
                // app can handle the URI; in that case false is returned to the text view.
                if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        // These run last because each one reads fields of thread that earlier steps do not change.
        setupAcknowledgeButton();
        setupViewDocumentsButton();
        setupViewCommentsButton(thread.getCommentsCount());
    }

    private void setupAuthorViews() {
        // Loads the creator's thumbnail, cropped to a circle, into the member image.
        new ZalsatoImageLoader.Builder()
                .with(this)
                .loadCircle(thread.getCreator().getProfile().getPictureThumbUrl())
                .into(binding.memberImage);

        binding.memberNameView.setText(thread.getCreator().getProfile().getDisplayName());

        // With at least one tag the line shows the date and the joined tag string; otherwise it
        // shows the date alone, capitalized in both cases.
        if (thread.getBillboardThreadTags() != null && thread.getBillboardThreadTags().size() > 0) {
            binding.publishedOnView.setText(getString(R.string.bulletin_board_published_on_in,
                    TextUtils.capitalize(DateUtils.getMediumDate(requireContext(), thread.getStartDate())),
                    thread.getBillboardThreadTagsString()));
        } else {
            binding.publishedOnView.setText(getString(R.string.bulletin_board_published_on,
                    TextUtils.capitalize(DateUtils.getMediumDate(requireContext(), thread.getStartDate()))));
        }

        // When the updater differs from the creator the updater's name is shown as well; otherwise
        // only the update date is shown.
        if (thread.showUpdater()) {
            if (!thread.getCreatedBy().equals(thread.getUpdatedBy())) {
                binding.updatedOnView.setText(getString(R.string.bulletin_board_updated_on_by,
                        TextUtils.capitalize(DateUtils.getMediumDate(requireContext(), thread.getUpdatedAt())),
                        thread.getUpdater().getProfile().getDisplayName()));
            } else {
                binding.updatedOnView.setText(getString(R.string.bulletin_board_updated_on,
                        TextUtils.capitalize(DateUtils.getMediumDate(requireContext(), thread.getUpdatedAt()))));
            }
            binding.updatedOnView.setVisibility(View.VISIBLE);
        } else {
            binding.updatedOnView.setVisibility(View.GONE);
        }
    }

    // ----------- Api ------------- //
    private void getBillboardThread() {
        // The spinner is shown here too, so the restore path that reaches this method also shows
        // it.
        binding.progressContainerLayout.setVisibility(View.VISIBLE);

        billboardThreadCall = ZalsatoApiClient.INSTANCE.getBillboardThreadService().getBillboardThread(organizationId, billboardThreadId);
        billboardThreadCall.enqueue(getActivity(), new ApiCallback<BillboardThreadResponse>() {
            @Override
            public void onResponse(@NotNull Response<BillboardThreadResponse> response) {
                if (!isAdded()) {
                    return;
                }

                seenThread = true;
                // On success the body is expected to be present and to contain a thread.
                thread = response.body().getBillboardThread();
                // When the response includes meta, its canAcknowledge replaces the value carried
                // by the thread.
                if (response.body().getMeta() != null) {
                    thread.setCanAcknowledge(response.body().getMeta().getCanAcknowledge());
                }

                setupView();
                binding.progressContainerLayout.setVisibility(View.GONE);
                binding.postCardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(@NotNull Response<?> response) {
                if (!isAdded()) {
                    return;
                }
                seenThread = false;
                // Only the spinner is hidden, so after an error the card stays hidden and the
                // snackbar is the only feedback.
                binding.progressContainerLayout.setVisibility(View.GONE);
                ApiErrorHandler.handleWithSnackbar(getActivity(), response);
            }
        });
    }

    // ----------- Views ------------- //
    private void setupAcknowledgeButton() {
        // Three states: acknowledgeable and still acknowledgeable shows the banner and an active
        // button; acknowledgeable but already acknowledged shows a disabled "confirmed" button
        // with no banner; not acknowledgeable hides both.
        if (thread.getAcknowledgeable()) {
            binding.confirmationRequiredInclude.confirmationRequiredLayout.setVisibility(View.VISIBLE);
            binding.confirmButton.setVisibility(View.VISIBLE);

            if (!thread.getCanAcknowledge()) {
                binding.confirmButton.setText(getString(R.string.bulletin_board_status_confirmed));
                binding.confirmButton.setEnabled(false);
                binding.confirmationRequiredInclude.confirmationRequiredLayout.setVisibility(View.GONE);
            }
        } else {
            binding.confirmationRequiredInclude.confirmationRequiredLayout.setVisibility(View.GONE);
            binding.confirmButton.setVisibility(View.GONE);
        }
    }

    private void setupViewDocumentsButton() {
        if (thread.getDocuments() != null && thread.getDocuments().size() > 0) {
            // The document count is formatted into the label, so a thread with 2 documents gets
            // the label for 2.
            binding.viewDocumentsButton.setText(String.format(
                    getString(R.string.documents_view_documents), thread.getDocuments().size()));
            binding.viewDocumentsButton.setVisibility(View.VISIBLE);
        } else {
            binding.viewDocumentsButton.setVisibility(View.GONE);
        }
    }

    /**
     * The count is passed in so onActivityResult can relabel the button after updating the thread.
     */
    private void setupViewCommentsButton(int commentsCount) {
        if (thread.getCommentable()) {
            // With zero comments the button shows a prompt to write one; for example, 4 is
            // formatted into the "view comments" label.
            if (commentsCount == 0) {
                binding.viewCommentsButton.setText(getString(R.string.comments_compose_placeholder));
            } else {
                binding.viewCommentsButton.setText(String.format(
                        getString(R.string.comments_view_comments), commentsCount));
            }
            binding.viewCommentsButton.setVisibility(View.VISIBLE);
        } else {
            binding.viewCommentsButton.setVisibility(View.GONE);
        }
    }

    public int getCommentsCount() {
        // Returns 0 while the thread has not loaded.
        return thread != null ? thread.getCommentsCount() : 0;
    }

    public int getPreviousCommentsCount() {
        return previousCommentsCount;
    }

    public boolean getSeen() {
        return seenThread;
    }

    public boolean getCanAcknowledge() {
        // Returns false while the thread has not loaded.
        return thread != null && thread.getCanAcknowledge();
    }

}
