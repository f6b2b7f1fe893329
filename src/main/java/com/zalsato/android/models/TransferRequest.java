/*
 * Models a shift offer or swap request on top of Request's parcelled fields. Each permission check
 * starts from isPending and combines it with whether the session member is the requester and
 * whether they have a pending suggestion. getLocalizedStatus turns the status into a sentence from
 * string resources, naming the deciding member and the inherited decision time. Parcelling writes
 * the base fields first and then this class's eight fields. readOwnFields reads those eight in the
 * same order and is shared by the parcel constructor and readFromParcel, so the write order and
 * readOwnFields must change together.
 */
package com.zalsato.android.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalsato.android.R;
import com.zalsato.android.graphql.SessionQuery;
import com.zalsato.android.managers.ZalsatoApplication;
import com.zalsato.android.utils.DateUtils;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * A request to give a shift away (offer) or to trade it (swap), with the members suggested for
 * it, parcelled after the base Request fields.
 */
public class TransferRequest extends Request {

    /**
     * Rebuilds a request through the parcel constructor, which reads the base fields before this
     * class's own.
     */
    public static final Parcelable.Creator<TransferRequest> CREATOR = new Parcelable.Creator<TransferRequest>() {
        @Override
        public TransferRequest createFromParcel(Parcel source) {
            return new TransferRequest(source);
        }

        @Override
        public TransferRequest[] newArray(int size) {
            return new TransferRequest[size];
        }
    };

    /**
     * Holds one request under the field name transferRequest.
     */
    public static class Response {
        protected TransferRequest transferRequest;

        public Response(TransferRequest transferRequest) { this.transferRequest = transferRequest; }

        public TransferRequest getRequest() { return transferRequest; }
    }

    private String justification;
    private Shift shift;
    /**
     * Starts empty, but reading a parcel in which a null list was written leaves it null;
     * hasPendingSuggestionFor treats null as no suggestions.
     */
    private List<TransferRequestSuggestion> suggestions = new ArrayList<>();
    /**
     * Kept as its own field and not counted from suggestions; canEdit needs it to be 0.
     */
    private int approvedSuggestionsCount;
    private DateTime createdAt;
    private Member approver;
    private Member decliner;
    private Member canceler;

    public String getJustification() {
        return justification;
    }

    public Shift getShift() {
        return shift;
    }

    public List<TransferRequestSuggestion> getSuggestions() {
        return suggestions;
    }

    public int getApprovedSuggestionsCount() {
        return approvedSuggestionsCount;
    }

    private boolean isPending() {
        return Status.Pending.equals(status);
    }

    private boolean isRequester(SessionQuery.Member member) {
        // Matches by id, so different Member objects for the same person count as the requester;
        // null on either side does not.
        return member != null && this.member != null && member.getId().equals(this.member.getId());
    }

    private boolean hasPendingSuggestionFor(SessionQuery.Member member) {
        // A null member or list means no suggestion; otherwise the first suggestion that has the
        // member's id and Pending status is enough.
        if (member == null || suggestions == null) return false;
        for (TransferRequestSuggestion suggestion : suggestions) {
            if (member.getId().equals(suggestion.getMemberId()) && Status.Pending.equals(suggestion.getStatus())) return true;
        }
        return false;
    }

    /**
     * Editable while pending and no suggestion has been approved yet.
     */
    public boolean canEdit() {
        return isPending() && approvedSuggestionsCount == 0;
    }

    /**
     * Only the requester cancels, and only a pending request.
     */
    public boolean canCancel(SessionQuery.Member member) {
        return isPending() && isRequester(member);
    }

    /**
     * A member an offer is pending for can take back their answer.
     */
    public boolean canCancelOfferSuggestion(SessionQuery.Member member) {
        // Only offers qualify: for a swap this is false even when the member has a pending
        // suggestion.
        return SubType.OFFER.equals(subType) && isPending() && hasPendingSuggestionFor(member);
    }

    /**
     * A member the pending request was suggested to, other than the requester, accepts or
     * declines it.
     */
    public boolean canAcceptOrDecline(SessionQuery.Member member) {
        // The requester is excluded even if one of the suggestions names them.
        return isPending() && !isRequester(member) && hasPendingSuggestionFor(member);
    }

    /**
     * What happened last and when (by whom, for a decision), or null for a status without one.
     */
    public String getLocalizedStatus() {
        // A null status returns null before any context is looked up.
        if (status == null) return null;
        Context context = ZalsatoApplication.Companion.appContext();
        switch (status) {
            case Pending:
                // A pending request without createdAt has no time to show and returns null.
                return createdAt == null ? null : context.getString(R.string.my_requests_status_pending_info, DateUtils.getMediumDateTime(context, createdAt));
            case Approved:
                // approvedAt, declinedAt and canceledAt are inherited from Request; each decision
                // pairs one of them with its member.
                return decision(context, R.string.my_requests_status_approved_info, approver, approvedAt);
            case Declined:
                return decision(context, R.string.my_requests_status_declined_info, decliner, declinedAt);
            case Canceled:
                return decision(context, R.string.my_requests_status_canceled_info, canceler, canceledAt);
            default:
                return null;
        }
    }

    private static String decision(Context context, int format, Member by, DateTime at) {
        // A missing member, profile or name becomes an empty string, as does a missing time, so
        // the format always receives two arguments.
        String name = by != null && by.getProfile() != null && by.getProfile().getDisplayName() != null ? by.getProfile().getDisplayName() : "";
        String date = at != null ? DateUtils.getMediumDateTime(context, at) : "";
        return context.getString(format, name, date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching the parcel constructor, which calls super(in) before
        // readOwnFields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.justification);
        dest.writeParcelable(this.shift, flags);
        // Pairs with createTypedArrayList and the suggestion CREATOR in readOwnFields.
        dest.writeTypedList(this.suggestions);
        dest.writeInt(this.approvedSuggestionsCount);
        dest.writeSerializable(this.createdAt);
        // writeParcelable records each member's class name, so the reader needs Member's class
        // loader.
        dest.writeParcelable(this.approver, flags);
        dest.writeParcelable(this.decliner, flags);
        dest.writeParcelable(this.canceler, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Uses the same reader as the parcel constructor, so both follow the write order.
        readOwnFields(source);
    }

    private void readOwnFields(Parcel source) {
        this.justification = source.readString();
        this.shift = source.readParcelable(Shift.class.getClassLoader());
        this.suggestions = source.createTypedArrayList(TransferRequestSuggestion.CREATOR);
        this.approvedSuggestionsCount = source.readInt();
        this.createdAt = (DateTime) source.readSerializable();
        this.approver = source.readParcelable(Member.class.getClassLoader());
        this.decliner = source.readParcelable(Member.class.getClassLoader());
        this.canceler = source.readParcelable(Member.class.getClassLoader());
    }

    /**
     * Leaves suggestions as an empty list and every other field of this class unset.
     */
    public TransferRequest() {
    }

    protected TransferRequest(Parcel in) {
        super(in);
        readOwnFields(in);
    }
}
