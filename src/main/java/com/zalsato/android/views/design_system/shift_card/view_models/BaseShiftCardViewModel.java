/*
 * Holds the display state of one shift card as mutable fields with defaults, plus two helpers that
 * subclasses call while filling it. provideAccentColorRes picks an accent color resource from the
 * position colors, and applyTimeOff marks the card as a time off and swaps its style.
 * getStatusViewParams is computed on each call from visibleStatuses together with the confirmed
 * and timeOff flags, so all three must be set before a view reads the icon. The header lines and
 * information rows are final lists with no setters. Their contents change only through the list a
 * getter returns.
 */
package com.zalsato.android.views.design_system.shift_card.view_models;

import android.text.Spannable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.zalsato.android.R;
import com.zalsato.android.graphql.fragment.SchedulerLeaveRequestFragment;
import com.zalsato.android.utils.ColorUtils;
import com.zalsato.android.views.design_system.shift_card.ShiftCardInformation;
import com.zalsato.android.views.design_system.shift_card.ShiftCardStatusViewParams;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * State shared by every shift card view model. Subclasses fill it from one kind of shift in their
 * constructor; the card reads it through ShiftCardViewModelInterface.
 */
public abstract class BaseShiftCardViewModel implements ShiftCardViewModelInterface {

    /**
     * Null until a subclass or caller sets it; the interface exposes it as nullable too.
     */
    @Nullable
    private String shiftId;
    /**
     * Default card style, replaced by applyTimeOff or setStyle.
     */
    @StyleRes
    private int style = R.style.Zalsato_ShiftCard_Default;
    /**
     * Default accent. It is also the fallback of provideAccentColorRes and the tint of the
     * approved time-off check in getStatusViewParams.
     */
    @ColorRes
    private int cardAccentColor = R.color.primary_400;
    /**
     * Tint used only for the confirmed check in getStatusViewParams.
     */
    @ColorRes
    private int statusIconColor = R.color.gray_300;

    /**
     * Protected so subclasses can assign these directly; confirmed also decides whether
     * getStatusViewParams returns the confirmed check.
     */
    protected boolean open = false;
    protected boolean selected = false;
    protected boolean confirmed = false;

    /**
     * A card starts published and editable unless a subclass or caller changes it.
     */
    private boolean published = true;
    private boolean readonly = false;
    /**
     * Only applyTimeOff sets this and there is no setter, so once set it cannot be cleared.
     */
    private boolean timeOff = false;
    private boolean conflictsWithSchedule = false;
    private boolean computeInDays = false;
    private boolean hasComments = false;
    /**
     * Stored as given; the two counts are not checked against each other here.
     */
    private int tasksCount = 0;
    private int completedTasksCount = 0;

    @Nullable
    private String avatar;
    /**
     * Boxed so that null can mean no drawable, which a primitive resource id could not express
     * without a sentinel value.
     */
    @Nullable
    private Integer avatarBackgroundDrawable;
    @Nullable
    private Integer avatarImageDrawable;
    @Nullable
    private SchedulerLeaveRequestFragment leaveRequest;
    @Nullable
    private DateTime responseDelay;
    @Nullable
    private Spannable allResourcesSpannable;

    /**
     * Empty by default, so getStatusViewParams returns null until a caller supplies the statuses
     * to show.
     */
    @NonNull
    private Set<ShiftCardStatus> visibleStatuses = Collections.emptySet();

    /**
     * Final and created once; the getters hand out these same instances, so rows added by a caller
     * stay for the model's lifetime.
     */
    private final List<Spannable> headerLines = new ArrayList<>();
    private final List<ShiftCardInformation> informationRows = new ArrayList<>();

    /**
     * The sub-position's color wins over the position's; with neither, the default accent stays.
     */
    @ColorRes
    protected int provideAccentColorRes(@Nullable String positionColor, @Nullable String subPositionColor) {
        // With both colors given, only the sub-position color is mapped and the position color is
        // ignored.
        if (subPositionColor != null) {
            return ColorUtils.getPositionColorRes(subPositionColor);
        }
        if (positionColor != null) {
            return ColorUtils.getPositionColorRes(positionColor);
        }
        // Returns the current field rather than the initial default, so a color set earlier
        // through setCardAccentColor also acts as the fallback.
        return cardAccentColor;
    }

    protected void applyTimeOff() {
        // Delegates with the default time-off style; a subclass that needs another style calls the
        // overload.
        applyTimeOff(R.style.Zalsato_ShiftCard_TimeOff);
    }

    /**
     * Time offs are drawn with their own card style.
     */
    protected void applyTimeOff(@StyleRes int timeOffStyle) {
        // Only the flag and the style change. An approved-leave icon still needs
        // APPROVED_LEAVE_REQUEST in visibleStatuses.
        timeOff = true;
        style = timeOffStyle;
    }

    /**
     * The first visible status that applies gives the icon; a confirmed shift shows a check, an
     * approved time off shows a check in its accent color.
     */
    @Nullable
    @Override
    public ShiftCardStatusViewParams getStatusViewParams() {
        // Checked first. A card that is both confirmed and a time off, with both statuses visible,
        // gets the check in statusIconColor, not in the accent color.
        if (visibleStatuses.contains(ShiftCardStatus.CONFIRMED) && confirmed) {
            return new ShiftCardStatusViewParams(R.drawable.ic_check_full, statusIconColor);
        }
        if (visibleStatuses.contains(ShiftCardStatus.APPROVED_LEAVE_REQUEST) && timeOff) {
            return new ShiftCardStatusViewParams(R.drawable.ic_check_full, cardAccentColor);
        }
        // Null when no status is both visible and applicable. For example, a confirmed shift whose
        // visibleStatuses is empty shows no icon.
        return null;
    }

    @Nullable
    @Override
    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(@Nullable String shiftId) {
        this.shiftId = shiftId;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * The one setter the interface declares, so a card can write its selection back through that
     * type.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @StyleRes
    @Override
    public int getStyle() {
        return style;
    }

    public void setStyle(@StyleRes int style) {
        this.style = style;
    }

    @ColorRes
    @Override
    public int getCardAccentColor() {
        return cardAccentColor;
    }

    public void setCardAccentColor(@ColorRes int cardAccentColor) {
        this.cardAccentColor = cardAccentColor;
    }

    @ColorRes
    @Override
    public int getStatusIconColor() {
        return statusIconColor;
    }

    public void setStatusIconColor(@ColorRes int statusIconColor) {
        this.statusIconColor = statusIconColor;
    }

    @Override
    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    @Override
    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    @Override
    public boolean isTimeOff() {
        return timeOff;
    }

    @Override
    public boolean getConflictsWithSchedule() {
        return conflictsWithSchedule;
    }

    public void setConflictsWithSchedule(boolean conflictsWithSchedule) {
        this.conflictsWithSchedule = conflictsWithSchedule;
    }

    /**
     * Not declared in ShiftCardViewModelInterface, so reaching it needs this concrete type.
     */
    public boolean getComputeInDays() {
        return computeInDays;
    }

    public void setComputeInDays(boolean computeInDays) {
        this.computeInDays = computeInDays;
    }

    public boolean getHasComments() {
        return hasComments;
    }

    public void setHasComments(boolean hasComments) {
        this.hasComments = hasComments;
    }

    public int getTasksCount() {
        return tasksCount;
    }

    public void setTasksCount(int tasksCount) {
        this.tasksCount = tasksCount;
    }

    public int getCompletedTasksCount() {
        return completedTasksCount;
    }

    public void setCompletedTasksCount(int completedTasksCount) {
        this.completedTasksCount = completedTasksCount;
    }

    @Nullable
    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    @Nullable
    @DrawableRes
    @Override
    public Integer getAvatarBackgroundDrawable() {
        return avatarBackgroundDrawable;
    }

    public void setAvatarBackgroundDrawable(@Nullable @DrawableRes Integer avatarBackgroundDrawable) {
        this.avatarBackgroundDrawable = avatarBackgroundDrawable;
    }

    @Nullable
    @DrawableRes
    @Override
    public Integer getAvatarImageDrawable() {
        return avatarImageDrawable;
    }

    public void setAvatarImageDrawable(@Nullable @DrawableRes Integer avatarImageDrawable) {
        this.avatarImageDrawable = avatarImageDrawable;
    }

    @Nullable
    public SchedulerLeaveRequestFragment getLeaveRequest() {
        return leaveRequest;
    }

    public void setLeaveRequest(@Nullable SchedulerLeaveRequestFragment leaveRequest) {
        this.leaveRequest = leaveRequest;
    }

    @Nullable
    public DateTime getResponseDelay() {
        return responseDelay;
    }

    public void setResponseDelay(@Nullable DateTime responseDelay) {
        this.responseDelay = responseDelay;
    }

    @Nullable
    @Override
    public Spannable getAllResourcesSpannable() {
        return allResourcesSpannable;
    }

    public void setAllResourcesSpannable(@Nullable Spannable allResourcesSpannable) {
        this.allResourcesSpannable = allResourcesSpannable;
    }

    @NonNull
    public Set<ShiftCardStatus> getVisibleStatuses() {
        // Returns the stored set itself. The setter keeps whatever set it is passed, so later
        // changes to that set show here and in getStatusViewParams.
        return visibleStatuses;
    }

    public void setVisibleStatuses(@NonNull Set<ShiftCardStatus> visibleStatuses) {
        this.visibleStatuses = visibleStatuses;
    }

    @NonNull
    @Override
    public List<Spannable> getHeaderLines() {
        return headerLines;
    }

    @NonNull
    @Override
    public List<ShiftCardInformation> getInformationRows() {
        return informationRows;
    }
}
