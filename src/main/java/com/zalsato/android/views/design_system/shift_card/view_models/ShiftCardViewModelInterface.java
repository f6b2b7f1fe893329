/*
 * Declares the values a card reads to draw one shift, plus setSelected, its only write.
 * BaseShiftCardViewModel implements each method. Its getStatusViewParams derives the corner icon
 * from flags on each call instead of storing it.
 */
package com.zalsato.android.views.design_system.shift_card.view_models;

import android.text.Spannable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.zalsato.android.views.design_system.shift_card.ShiftCardInformation;
import com.zalsato.android.views.design_system.shift_card.ShiftCardStatusViewParams;

import java.util.List;

/**
 * What a ShiftCardView reads to draw one card, and the selection state it writes back.
 */
public interface ShiftCardViewModelInterface {

    @Nullable
    String getShiftId();

    boolean isSelected();

    void setSelected(boolean selected);

    @StyleRes
    int getStyle();

    @ColorRes
    int getCardAccentColor();

    @ColorRes
    int getStatusIconColor();

    boolean isPublished();

    boolean isReadonly();

    boolean isTimeOff();

    boolean getConflictsWithSchedule();

    @Nullable
    String getAvatar();

    @Nullable
    @DrawableRes
    Integer getAvatarBackgroundDrawable();

    @Nullable
    @DrawableRes
    Integer getAvatarImageDrawable();

    @NonNull
    List<Spannable> getHeaderLines();

    @NonNull
    List<ShiftCardInformation> getInformationRows();

    /**
     * Null means the card shows no corner icon.
     */
    @Nullable
    ShiftCardStatusViewParams getStatusViewParams();

    @Nullable
    Spannable getAllResourcesSpannable();
}
