package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

import com.google.gson.annotations.SerializedName;
import com.zalsato.android.R;
import com.zalsato.android.graphql.SessionQuery;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

/**
 * A member's request as the REST API gives it: what it is for (type, and for transfers its
 * sub-type), where it stands, and the time it covers. Subclasses parcel their own fields after
 * these.
 */
public class Request implements Parcelable {

    public enum Type {
        @SerializedName("leave") Leave,
        @SerializedName("transfer") Transfer,
        @SerializedName("open_shift") OpenShift
    }

    /**
     * color is the status's text color, as for the other request lists: pending in yellow,
     * approved in green, declined in red, canceled in gray.
     */
    public enum Status {
        @SerializedName("pending") Pending(R.color.yellow_600),
        @SerializedName("approved") Approved(R.color.green_600),
        @SerializedName("declined") Declined(R.color.red_600),
        @SerializedName("canceled") Canceled(R.color.gray_600);

        @ColorRes
        private final int color;

        Status(@ColorRes int color) {
            this.color = color;
        }

        @ColorRes
        public int getColor() {
            return color;
        }
    }

    public enum SubType {
        @SerializedName("offer") OFFER,
        @SerializedName("swap") SWAP
    }

    public static final Parcelable.Creator<Request> CREATOR = new Parcelable.Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel source) {
            return new Request(source);
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };

    protected String id;
    protected String organizationId;
    protected Member member;
    protected Type type;
    protected SubType subType;
    protected Status status;
    protected int index;
    protected boolean unread;
    protected DateTime startAt;
    protected DateTime endAt;
    protected boolean shouldHideEndAt;
    protected String positionName;
    protected String subPositionName;
    protected String siteName;
    protected int commentsCount;
    protected DateTime approvedAt;
    protected DateTime canceledAt;
    protected DateTime declinedAt;

    public String getId() {
        return id;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public Member getMember() {
        return member;
    }

    public Type getType() {
        return type;
    }

    public SubType getSubType() {
        return subType;
    }

    public Status getStatus() {
        return status;
    }

    public int getIndex() {
        return index;
    }

    public boolean isUnread() {
        return unread;
    }

    public DateTime getStartAt() {
        return startAt;
    }

    public DateTime getEndAt() {
        return endAt;
    }

    public boolean isShouldHideEndAt() {
        return shouldHideEndAt;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getSubPositionName() {
        return subPositionName;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    /**
     * Whether it starts and ends on the same date.
     */
    public boolean isSameDay() {
        return startAt != null && endAt != null && startAt.toLocalDate().isEqual(endAt.toLocalDate());
    }

    /**
     * Whether it starts when the organization's day starts and ends when it ends. Without an
     * organization, nothing is all day.
     */
    public boolean isAllDayForOrganization(SessionQuery.Organization organization) {
        if (organization == null || startAt == null || endAt == null) return false;
        return startAt.toLocalTime().equals(LocalTime.parse(organization.getDayStart()))
                && endAt.toLocalTime().equals(LocalTime.parse(organization.getDayEnd()));
    }

    /**
     * Whether it covers a single day of the organization: when the organization's day ends on the
     * next date, a one-day request ends the date after it starts.
     */
    public boolean isStartDateAndEndDateTheSameDayForOrganization(SessionQuery.Organization organization) {
        if (startAt == null || endAt == null) return false;
        if (organization == null || organization.getSameDayStartAndDayEndDate()) return isSameDay();
        return startAt.toLocalDate().plusDays(1).isEqual(endAt.toLocalDate());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order is a contract with readFromParcel and Request(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.organizationId);
        dest.writeParcelable(this.member, flags);
        dest.writeSerializable(this.type);
        dest.writeSerializable(this.subType);
        dest.writeSerializable(this.status);
        dest.writeInt(this.index);
        dest.writeInt(this.unread ? 1 : 0);
        dest.writeSerializable(this.startAt);
        dest.writeSerializable(this.endAt);
        dest.writeInt(this.shouldHideEndAt ? 1 : 0);
        dest.writeString(this.positionName);
        dest.writeString(this.subPositionName);
        dest.writeString(this.siteName);
        dest.writeInt(this.commentsCount);
        dest.writeSerializable(this.approvedAt);
        dest.writeSerializable(this.canceledAt);
        dest.writeSerializable(this.declinedAt);
    }

    public void readFromParcel(Parcel source) {
        readBaseFromParcel(source);
    }

    /**
     * The base fields alone, so the constructor does not run a subclass's readFromParcel.
     */
    private void readBaseFromParcel(Parcel source) {
        this.id = source.readString();
        this.organizationId = source.readString();
        this.member = source.readParcelable(Member.class.getClassLoader());
        this.type = (Type) source.readSerializable();
        this.subType = (SubType) source.readSerializable();
        this.status = (Status) source.readSerializable();
        this.index = source.readInt();
        this.unread = source.readInt() == 1;
        this.startAt = (DateTime) source.readSerializable();
        this.endAt = (DateTime) source.readSerializable();
        this.shouldHideEndAt = source.readInt() == 1;
        this.positionName = source.readString();
        this.subPositionName = source.readString();
        this.siteName = source.readString();
        this.commentsCount = source.readInt();
        this.approvedAt = (DateTime) source.readSerializable();
        this.canceledAt = (DateTime) source.readSerializable();
        this.declinedAt = (DateTime) source.readSerializable();
    }

    public Request() {
    }

    protected Request(Parcel in) {
        readBaseFromParcel(in);
    }
}
