/*
 * Holds one suggested member and where that suggestion stands. It is parcelled as two strings
 * followed by the status as a Serializable, and the parcel constructor reads them back in that
 * same order. TransferRequest rebuilds its suggestion list through CREATOR.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member suggested for a transfer request (the one an offer goes to, or the one whose shift a
 * swap takes), and where that suggestion stands.
 */
public class TransferRequestSuggestion implements Parcelable {

    public static final Parcelable.Creator<TransferRequestSuggestion> CREATOR = new Parcelable.Creator<TransferRequestSuggestion>() {
        @Override
        public TransferRequestSuggestion createFromParcel(Parcel source) {
            return new TransferRequestSuggestion(source);
        }

        @Override
        public TransferRequestSuggestion[] newArray(int size) {
            return new TransferRequestSuggestion[size];
        }
    };

    private String id;
    /**
     * TransferRequest compares this with the session member's id to find that member's suggestion.
     */
    private String memberId;
    private Request.Status status;

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public Request.Status getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.memberId);
        // A null status is written and read back as null.
        dest.writeSerializable(this.status);
    }

    public TransferRequestSuggestion() {
    }

    protected TransferRequestSuggestion(Parcel in) {
        this.id = in.readString();
        this.memberId = in.readString();
        this.status = (Request.Status) in.readSerializable();
    }
}
