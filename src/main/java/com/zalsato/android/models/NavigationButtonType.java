package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.zalsato.android.R;

/**
 * The toolbar button that closes a screen: a back arrow (the screen slides out to the left) or a
 * cross (it leaves toward the top). Passed between screens as a Parcelable extra; reading it back
 * gives the same instance, so instances compare with ==.
 */
public final class NavigationButtonType implements Parcelable {
    public static final NavigationButtonType BackButton = new NavigationButtonType("BackButton", R.drawable.ic_back);
    public static final NavigationButtonType CloseButton = new NavigationButtonType("CloseButton", R.drawable.ic_times_toolbar);

    private final String name;
    @DrawableRes
    private final int navigationIcon;

    private NavigationButtonType(String name, @DrawableRes int navigationIcon) {
        this.name = name;
        this.navigationIcon = navigationIcon;
    }

    @DrawableRes
    public int getNavigationIcon() {
        return navigationIcon;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<NavigationButtonType> CREATOR = new Creator<NavigationButtonType>() {
        @Override
        public NavigationButtonType createFromParcel(Parcel source) {
            return BackButton.name.equals(source.readString()) ? BackButton : CloseButton;
        }

        @Override
        public NavigationButtonType[] newArray(int size) {
            return new NavigationButtonType[size];
        }
    };
}
