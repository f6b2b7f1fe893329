/*
 * Wraps the profile menu layout and exposes its views as final fields: a scrolling bottom sheet
 * holding an avatar, name and nickname labels, a role badge and a column of menu items. Callers
 * get an instance from one of the two inflate methods, which build the view tree and hand its root
 * to bind, or from bind directly when the tree already exists. bind looks the views up one at a
 * time and constructs the object only when every lookup succeeds, so no public field of a built
 * instance is null.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.Badge;
import com.zalsato.android.views.design_system.MenuItemView;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;

public final class FragmentProfileMenuBinding implements ViewBinding {
    public final MenuItemView availabilityMenuItem;
    public final ImageView avatarImageView;
    public final MenuItemView documentsMenuItem;
    public final MenuItemView myScheduleRequestsMenuItem;
    public final MenuItemView myTimeOffRequestsMenuItem;
    public final TextView nameTextView;
    public final TextView nicknameTextView;
    public final MenuItemView notificationsMenuItem;
    public final MenuItemView passwordSettingsMenuItem;
    public final MenuItemView profileMenuItem;
    public final Badge roleBadge;
    /**
     * Held privately and returned by getRoot. It is the same object as scrollingBottomSheet,
     * because bind casts the root view once and passes that reference for both constructor
     * arguments.
     */
    private final ScrollingBottomSheet rootView;
    public final ScrollingBottomSheet scrollingBottomSheet;
    public final MenuItemView shareScheduleMenuItem;
    public final MenuItemView signOutMenuItem;
    public final MenuItemView surveyMenuItem;
    public final MenuItemView syncCalendarMenuItem;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores them.
     */
    private FragmentProfileMenuBinding(ScrollingBottomSheet rootView, MenuItemView availabilityMenuItem, ImageView avatarImageView, MenuItemView documentsMenuItem, MenuItemView myScheduleRequestsMenuItem, MenuItemView myTimeOffRequestsMenuItem, TextView nameTextView, TextView nicknameTextView, MenuItemView notificationsMenuItem, MenuItemView passwordSettingsMenuItem, MenuItemView profileMenuItem, Badge roleBadge, ScrollingBottomSheet scrollingBottomSheet, MenuItemView shareScheduleMenuItem, MenuItemView signOutMenuItem, MenuItemView surveyMenuItem, MenuItemView syncCalendarMenuItem) {
        this.rootView = rootView;
        this.availabilityMenuItem = availabilityMenuItem;
        this.avatarImageView = avatarImageView;
        this.documentsMenuItem = documentsMenuItem;
        this.myScheduleRequestsMenuItem = myScheduleRequestsMenuItem;
        this.myTimeOffRequestsMenuItem = myTimeOffRequestsMenuItem;
        this.nameTextView = nameTextView;
        this.nicknameTextView = nicknameTextView;
        this.notificationsMenuItem = notificationsMenuItem;
        this.passwordSettingsMenuItem = passwordSettingsMenuItem;
        this.profileMenuItem = profileMenuItem;
        this.roleBadge = roleBadge;
        this.scrollingBottomSheet = scrollingBottomSheet;
        this.shareScheduleMenuItem = shareScheduleMenuItem;
        this.signOutMenuItem = signOutMenuItem;
        this.surveyMenuItem = surveyMenuItem;
        this.syncCalendarMenuItem = syncCalendarMenuItem;
    }

    /**
     * Narrows the ViewBinding return type from View to ScrollingBottomSheet, so callers can use
     * the sheet's own methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ScrollingBottomSheet getRoot() {
        return this.rootView;
    }

    public static FragmentProfileMenuBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root is detached, and layout
        // parameters declared on it in the XML are not applied because no parent exists to create
        // them.
        return inflate(inflater, null, false);
    }

    public static FragmentProfileMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is still passed so that the root gets layout parameters that suit it.
        View root = inflater.inflate(R.layout.fragment_profile_menu, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand, before bind runs. A true flag with a null parent
            // throws at this call, and if bind then throws, the root stays in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree. rootView must be a ScrollingBottomSheet and must contain all
     * fifteen ids looked up below beneath it.
     */
    public static FragmentProfileMenuBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when one returns null the
        // fall-through at the end can name exactly that view. The lookups run in field-name order
        // and stop at the first missing view.
        int id = R.id.availability_menu_item;
        // The cast is not checked against the layout: a view that exists under this id but has
        // another type throws ClassCastException instead of reaching the null check.
        MenuItemView availabilityMenuItem = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
        if (availabilityMenuItem != null) {
            id = R.id.avatar_image_view;
            ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView != null) {
                id = R.id.documents_menu_item;
                MenuItemView documentsMenuItem = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
                if (documentsMenuItem != null) {
                    id = R.id.my_schedule_requests_menu_item;
                    MenuItemView myScheduleRequestsMenuItem = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
                    if (myScheduleRequestsMenuItem != null) {
                        id = R.id.my_time_off_requests_menu_item;
                        MenuItemView myTimeOffRequestsMenuItem = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
                        if (myTimeOffRequestsMenuItem != null) {
                            id = R.id.name_text_view;
                            TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (nameTextView != null) {
                                id = R.id.nickname_text_view;
                                TextView nicknameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (nicknameTextView != null) {
                                    id = R.id.notifications_menu_item;
                                    MenuItemView notificationsMenuItem = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
                                    if (notificationsMenuItem != null) {
                                        id = R.id.password_settings_menu_item;
                                        MenuItemView passwordSettingsMenuItem = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
                                        if (passwordSettingsMenuItem != null) {
                                            id = R.id.profile_menu_item;
                                            MenuItemView profileMenuItem = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
                                            if (profileMenuItem != null) {
                                                id = R.id.role_badge;
                                                Badge roleBadge = (Badge) ViewBindings.findChildViewById(rootView, id);
                                                if (roleBadge != null) {
                                                    // The root is cast only after the role badge check,
                                                    // so a root of the wrong type surfaces as a
                                                    // ClassCastException only when the first eleven
                                                    // views were all found. If any of them was missing,
                                                    // the missing-view exception comes first.
                                                    ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;
                                                    id = R.id.share_schedule_menu_item;
                                                    MenuItemView shareScheduleMenuItem = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
                                                    if (shareScheduleMenuItem != null) {
                                                        id = R.id.sign_out_menu_item;
                                                        MenuItemView signOutMenuItem = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
                                                        if (signOutMenuItem != null) {
                                                            id = R.id.survey_menu_item;
                                                            MenuItemView surveyMenuItem = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
                                                            if (surveyMenuItem != null) {
                                                                id = R.id.sync_calendar_menu_item;
                                                                MenuItemView syncCalendarMenuItem = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
                                                                if (syncCalendarMenuItem != null) {
                                                                    // The cast root is passed twice, once as rootView
                                                                    // and once as scrollingBottomSheet.
                                                                    return new FragmentProfileMenuBinding(scrollingBottomSheet, availabilityMenuItem, avatarImageView, documentsMenuItem, myScheduleRequestsMenuItem, myTimeOffRequestsMenuItem, nameTextView, nicknameTextView, notificationsMenuItem, passwordSettingsMenuItem, profileMenuItem, roleBadge, scrollingBottomSheet, shareScheduleMenuItem, signOutMenuItem, surveyMenuItem, syncCalendarMenuItem);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName gives the full name in
        // package:type/entry form, so a missing sign-out item yields "Missing required view with
        // ID: <package>:id/sign_out_menu_item".
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means a caller never receives a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
