/*
 * Persists app state in one private SharedPreferences file: credentials and session data,
 * onboarding and permission-prompt flags, messenger state, and per-organization schedule filters
 * and site ids. Most values have a getter that supplies a default when the key is absent and a
 * saver that puts and then applies; many also have a clearer that removes the key only if it is
 * present. Typed lists and sets are stored as JSON strings through the API client's Gson, while
 * plain string sets use the native string-set type. Per-organization keys are built by appending a
 * filter type and an organization id to a prefix. The no-argument clearers walk
 * Session.organizations to remove those keys, and clearPreferences chains ten clearers to reset
 * account-bound state.
 */
package com.zalsato.android.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalsato.android.features.requests.leave.new_edit.LeaveRequestSaveOptions;
import com.zalsato.android.features.scheduler.FilterType;
import com.zalsato.android.features.scheduler.new_edit_shift.ShiftSaveOptions;
import com.zalsato.android.graphql.SessionQuery;
import com.zalsato.android.models.Session;
import com.zalsato.android.models.TimePickerInputMethod;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A lazily created process-wide instance plus a single editor that every saver reuses; callers
 * normally go through getInstance rather than the public constructor.
 */
@SuppressWarnings("FieldCanBeLocal")
public class AppPreferences {
    /**
     * Name of the backing file; every key below lives in it, so changing this string would leave
     * all previously stored values unreachable.
     */
    private static final String APP_PREFERENCES = "com.zalsato.android.PREFERENCES";

    /**
     * The key strings are what is written to disk: changing a string orphans values already saved
     * under it, while renaming the Java constant changes nothing stored.
     */
    private static final String KEY_API_KEY = "api_key";
    private static final String KEY_SESSION = "session";
    private static final String KEY_SESSION_LAST_FETCHED_AT = "session_last_fetched_at";
    private static final String KEY_CURRENT_ORGANIZATION_ID = "current_organization_id";
    private static final String KEY_SIGN_UP_CODE = "sign_up_code";
    private static final String KEY_PROFILE_ID = "profile_id";
    private static final String KEY_APP_FOREGROUND = "app_foreground";
    private static final String KEY_FEEDBACK_APP_OPENED_EVENT_COUNT = "feedback_app_opened_event_count";
    private static final String KEY_FEEDBACK_COMPLETED = "feedback_completed";
    private static final String KEY_APP_IS_UP_TO_DATE = "app_is_up_to_date";
    private static final String KEY_ACCEPTED_INVITATIONS = "accepted_invitations";
    private static final String KEY_IS_BELOW_MINIMUM_VERSION = "is_below_minimum_version";
    private static final String KEY_MESSENGER_FOREGROUNDED_CONVERSATION = "messenger_foregrounded_conversation";
    /**
     * Prefix only: the full key appends an entity id, so each entity keeps its own JSON list, e.g.
     * entity 7 is stored under messenger_messages_list_7.
     */
    private static final String KEY_MESSENGER_MESSAGES_LIST_PREFIX = "messenger_messages_list_";
    private static final String KEY_MESSENGER_LIST_VIEW_WIDTH = "messenger_list_view_width";
    private static final String KEY_HAS_FETCHED_GRAPHQL_SESSION_ONCE = "has_fetched_graphql_session_once";
    private static final String KEY_TENOR_ANON_ID = "tenor_anon_id";
    private static final String KEY_TIME_PICKER_INPUT_METHOD = "time_picker_input_method";
    private static final String KEY_NOTIFICATIONS_PERMISSION_LAST_ASKED_AT = "notifications_permission_last_asked_at";
    private static final String KEY_HAS_DENIED_NOTIFICATIONS_PERMISSION_ONCE = "has_denied_notifications_permission_once";
    private static final String KEY_HAS_DENIED_LOCATION_PERMISSION_ONCE = "has_denied_location_permission_once";
    private static final String KEY_ROOTED_DEVICE_LAST_ASKED_AT = "rooted_device_last_asked_at";
    private static final String KEY_HAS_DENIED_ROOTED_DEVICE_ONCE = "has_denied_rooted_device_once";
    /**
     * The full key is this prefix, then the filter type's toString, then the organization id,
     * joined with no separator, so a type printing as T in organization 42 is stored under
     * employees_schedule_filters_T42.
     */
    private static final String KEY_EMPLOYEES_SCHEDULE_FILTERS = "employees_schedule_filters_";
    /**
     * Holds the employees schedule site id; the organization id is appended directly, e.g.
     * schedule_site_id42.
     */
    private static final String KEY_SCHEDULE_SITE_ID = "schedule_site_id";
    private static final String KEY_COWORKERS_SCHEDULE_FILTERS = "coworkers_schedule_filters_";
    private static final String KEY_COWORKERS_SCHEDULE_SITE_ID = "coworkers_schedule_site_id";
    private static final String KEY_SCHEDULE_SUMMARY_FILTERS = "schedule_summary_filters_";
    private static final String KEY_SCHEDULE_SUMMARY_SITE_ID = "schedule_summary_site_id";
    private static final String KEY_CREATE_SHIFT_PREFERRED_SAVE_OPTION = "create_shift_preferred_save_option";
    /**
     * The stored string does not mirror the constant name, so search by the string when looking
     * for saved data.
     */
    private static final String KEY_SHOULD_PUBLISH_SHIFT_DELETION = "shift_publish_deletion";
    private static final String KEY_PENDING_SCHEDULE_TAB_TO_SELECT = "pending_schedule_tab_to_select";
    private static final String KEY_BIOMETRIC_AUTHENTICATION_ENABLED = "biometric_authentication_enabled";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_USER_FIRST_NAME = "user_first_name";
    private static final String KEY_DISMISSED_DASHBOARD_CARDS = "dismissed_dashboard_cards";
    private static final String KEY_CREATE_LEAVE_REQUEST_PREFERRED_SAVE_OPTION = "create_leave_request_preferred_save_option";

    /**
     * Set on the first getInstance call and kept for the rest of the process.
     */
    private static AppPreferences instance;

    /**
     * Obtained once at construction and shared by all savers; each put or remove below is
     * immediately followed by apply, so no edit is left staged for an unrelated later apply to
     * carry along. Any new saver must keep that pairing.
     */
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor preferencesEditor;

    /**
     * MODE_PRIVATE restricts the file to this app; Android returns the same SharedPreferences
     * object for the same name within a process, so a second instance built here still sees the
     * singleton's writes.
     */
    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        preferencesEditor = sharedPreferences.edit();
    }

    /**
     * Creation is lazy and uses the application context; later calls return the same object.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences(ZalsatoApplication.appContext());
        }

        return instance;
    }

    public String getApiKey() {
        // An absent key yields an empty string, not null, so callers test isEmpty; most other
        // string getters here follow the same default.
        return sharedPreferences.getString(KEY_API_KEY, "");
    }

    public void saveApiKey(String apiKey) {
        preferencesEditor.putString(KEY_API_KEY, apiKey);
        // apply updates the in-memory map at once and writes the file in the background, so a get
        // right after a save already sees the new value.
        preferencesEditor.apply();
    }

    public void clearApiKey() {
        // The contains check skips a needless apply when there is nothing to remove; the other
        // single-key clearers repeat this pattern.
        if(sharedPreferences.contains(KEY_API_KEY)) {
            preferencesEditor.remove(KEY_API_KEY);
            preferencesEditor.apply();
        }
    }

    public String getSession() {
        return sharedPreferences.getString(KEY_SESSION, "");
    }

    public void saveSession(String session) {
        preferencesEditor.putString(KEY_SESSION, session);
        preferencesEditor.apply();
    }

    public void clearSession() {
        if(sharedPreferences.contains(KEY_SESSION)) {
            preferencesEditor.remove(KEY_SESSION);
            preferencesEditor.apply();
        }
    }


    public long getSessionLastFetchedAt() {
        // Zero stands for never fetched or cleared; the long is stored exactly as the caller
        // passed it.
        return sharedPreferences.getLong(KEY_SESSION_LAST_FETCHED_AT, 0);
    }

    public void saveSessionLastFetchedAt(long lastFetchedAt) {
        preferencesEditor.putLong(KEY_SESSION_LAST_FETCHED_AT, lastFetchedAt);
        preferencesEditor.apply();
    }

    public void clearSessionLastFetchedAt() {
        if(sharedPreferences.contains(KEY_SESSION_LAST_FETCHED_AT)) {
            preferencesEditor.remove(KEY_SESSION_LAST_FETCHED_AT);
            preferencesEditor.apply();
        }
    }

    public String getCurrentOrganizationId() {
        return sharedPreferences.getString(KEY_CURRENT_ORGANIZATION_ID, "");
    }

    public void saveCurrentOrganizationId(String currentOrganizationId) {
        preferencesEditor.putString(KEY_CURRENT_ORGANIZATION_ID, currentOrganizationId);
        preferencesEditor.apply();
    }

    public void clearCurrentOrganizationId() {
        if(sharedPreferences.contains(KEY_CURRENT_ORGANIZATION_ID)) {
            preferencesEditor.remove(KEY_CURRENT_ORGANIZATION_ID);
            preferencesEditor.apply();
        }
    }

    public String getSignUpCode() {
        return sharedPreferences.getString(KEY_SIGN_UP_CODE, "");
    }

    public void saveSignUpCode(String signUpCode) {
        preferencesEditor.putString(KEY_SIGN_UP_CODE, signUpCode);
        preferencesEditor.apply();
    }

    public void clearSignUpCode() {
        if(sharedPreferences.contains(KEY_SIGN_UP_CODE)) {
            preferencesEditor.remove(KEY_SIGN_UP_CODE);
            preferencesEditor.apply();
        }
    }

    public String getProfileId() {
        return sharedPreferences.getString(KEY_PROFILE_ID, "");
    }

    public void saveProfileId(String profileId) {
        preferencesEditor.putString(KEY_PROFILE_ID, profileId);
        preferencesEditor.apply();
    }

    public void clearProfileId() {
        if(sharedPreferences.contains(KEY_PROFILE_ID)) {
            preferencesEditor.remove(KEY_PROFILE_ID);
            preferencesEditor.apply();
        }
    }

    public boolean isAppForeground() {
        return sharedPreferences.getBoolean(KEY_APP_FOREGROUND, false);
    }

    public void saveIsAppForeground(boolean isAppForeground) {
        preferencesEditor.putBoolean(KEY_APP_FOREGROUND, isAppForeground);
        preferencesEditor.apply();
    }

    public void clearIsAppForeground() {
        if(sharedPreferences.contains(KEY_APP_FOREGROUND)) {
            preferencesEditor.remove(KEY_APP_FOREGROUND);
            preferencesEditor.apply();
        }
    }

    public int getFeedbackAppOpenedEventCount() {
        // Defaults to 0; there is no increment method, so counting means reading this value,
        // adding one and saving it back.
        return sharedPreferences.getInt(KEY_FEEDBACK_APP_OPENED_EVENT_COUNT, 0);
    }

    public void saveAppOpenedEventCount(int appOpenedEventCount) {
        preferencesEditor.putInt(KEY_FEEDBACK_APP_OPENED_EVENT_COUNT, appOpenedEventCount);
        preferencesEditor.apply();
    }

    public void clearAppOpenedEvenCount() {
        if(sharedPreferences.contains(KEY_FEEDBACK_APP_OPENED_EVENT_COUNT)) {
            preferencesEditor.remove(KEY_FEEDBACK_APP_OPENED_EVENT_COUNT);
            preferencesEditor.apply();
        }
    }

    public boolean feedbackCompleted() {
        return sharedPreferences.getBoolean(KEY_FEEDBACK_COMPLETED, false);
    }

    public void saveFeedbackCompleted(boolean isApplicationInForeground) {
        preferencesEditor.putBoolean(KEY_FEEDBACK_COMPLETED, isApplicationInForeground);
        preferencesEditor.apply();
    }

    public void clearFeedbackCompleted() {
        if(sharedPreferences.contains(KEY_FEEDBACK_COMPLETED)) {
            preferencesEditor.remove(KEY_FEEDBACK_COMPLETED);
            preferencesEditor.apply();
        }
    }

    public boolean isBelowMinimumVersion() {
        return sharedPreferences.getBoolean(KEY_IS_BELOW_MINIMUM_VERSION, false);
    }

    public void saveIsBelowMinimumVersion(boolean isBelowMinimumVersion) {
        preferencesEditor.putBoolean(KEY_IS_BELOW_MINIMUM_VERSION, isBelowMinimumVersion);
        preferencesEditor.apply();
    }

    public void clearIsBelowMinimumVersion() {
        if(sharedPreferences.contains(KEY_IS_BELOW_MINIMUM_VERSION)) {
            preferencesEditor.remove(KEY_IS_BELOW_MINIMUM_VERSION);
            preferencesEditor.apply();
        }
    }

    public boolean isAppUpToDate() {
        // Unlike the other flags this one defaults to true, so an install that never stored a
        // result reads as up to date.
        return sharedPreferences.getBoolean(KEY_APP_IS_UP_TO_DATE, true);
    }

    public void saveIsAppUpToDate(boolean isAppUpToDate) {
        preferencesEditor.putBoolean(KEY_APP_IS_UP_TO_DATE, isAppUpToDate);
        preferencesEditor.apply();
    }

    public void clearIsAppUpToDate() {
        if(sharedPreferences.contains(KEY_APP_IS_UP_TO_DATE)) {
            preferencesEditor.remove(KEY_APP_IS_UP_TO_DATE);
            preferencesEditor.apply();
        }
    }

    public Set<String> getAcceptedInvitations() {
        // Returns the set held by SharedPreferences rather than a copy; it must not be modified,
        // so savers work on a copy as saveAcceptedInvitation does.
        return sharedPreferences.getStringSet(KEY_ACCEPTED_INVITATIONS, Collections.emptySet());
    }

    public void saveAcceptedInvitation(String invitationId) {
        // Copying first matters: mutating the set returned by getStringSet is not allowed, and
        // putting back the same instance may not register as a change. Adding an id that is
        // already present leaves the set unchanged.
        Set<String> accepted = new HashSet<>(sharedPreferences.getStringSet(KEY_ACCEPTED_INVITATIONS, Collections.emptySet()));
        accepted.add(invitationId);
        preferencesEditor.putStringSet(KEY_ACCEPTED_INVITATIONS, accepted);
        preferencesEditor.apply();
    }

    /**
     * Removes only the given id; if that empties the set the whole key goes, so contains reports
     * false again. E.g. {a, b} minus a stores {b}, {a} minus a removes the key, and an id not in
     * the set rewrites the same set.
     */
    public void clearAcceptedInvitations(String exception) {
        if (sharedPreferences.contains(KEY_ACCEPTED_INVITATIONS)) {
            Set<String> accepted = new HashSet<>(sharedPreferences.getStringSet(KEY_ACCEPTED_INVITATIONS, Collections.emptySet()));
            accepted.remove(exception);
            if (accepted.isEmpty()) {
                preferencesEditor.remove(KEY_ACCEPTED_INVITATIONS);
            } else {
                preferencesEditor.putStringSet(KEY_ACCEPTED_INVITATIONS, accepted);
            }
            preferencesEditor.apply();
        }
    }

    public String getMessengerForegroundedConversation() {
        // Defaults to null, unlike most string getters here, so a missing entry means no
        // conversation is recorded.
        return sharedPreferences.getString(KEY_MESSENGER_FOREGROUNDED_CONVERSATION, null);
    }

    public void saveMessengerForegroundedConversation(String messengerForegroundedConversation) {
        preferencesEditor.putString(KEY_MESSENGER_FOREGROUNDED_CONVERSATION, messengerForegroundedConversation);
        preferencesEditor.apply();
    }

    public void clearMessengerForegroundedConversation() {
        if(sharedPreferences.contains(KEY_MESSENGER_FOREGROUNDED_CONVERSATION)) {
            preferencesEditor.remove(KEY_MESSENGER_FOREGROUNDED_CONVERSATION);
            preferencesEditor.apply();
        }
    }

    public ArrayList<String> getMessengerMessagesList(String entityId) {
        // The key is scoped by entity id, so lists of different entities never overwrite each
        // other.
        String keyId = KEY_MESSENGER_MESSAGES_LIST_PREFIX + entityId;
        String serializedList = sharedPreferences.getString(keyId, "");
        // An absent key returns a new empty list instead of handing an empty string to Gson.
        if (!serializedList.isEmpty()) {
            // The anonymous TypeToken subclass keeps the ArrayList<String> type that erasure would
            // otherwise drop, so Gson yields strings.
            Type type = new TypeToken<ArrayList<String>>(){}.getType();
            return ZalsatoApiClient.getGson().fromJson(serializedList, type);
        } else {
            return new ArrayList<>();
        }
    }

    public void saveMessengerMessagesList(String entityId, ArrayList<String> messages) {
        // The whole list is serialized and replaces any earlier list for that entity, so callers
        // pass the complete list, not only new items.
        String serializedList = ZalsatoApiClient.getGson().toJson(messages);
        String keyId = KEY_MESSENGER_MESSAGES_LIST_PREFIX + entityId;
        preferencesEditor.putString(keyId, serializedList);
        preferencesEditor.apply();
    }

    public void clearMessengerMessagesList(String entityId) {
        String keyId = KEY_MESSENGER_MESSAGES_LIST_PREFIX + entityId;
        if(sharedPreferences.contains(keyId)) {
            preferencesEditor.remove(keyId);
            preferencesEditor.apply();
        }
    }

    public int getMessengerListViewWidth() {
        // Zero means no width has been stored yet.
        return sharedPreferences.getInt(KEY_MESSENGER_LIST_VIEW_WIDTH, 0);
    }

    public void saveMessengerListViewWidth(int messengerListViewWidth) {
        preferencesEditor.putInt(KEY_MESSENGER_LIST_VIEW_WIDTH, messengerListViewWidth);
        preferencesEditor.apply();
    }

    public void clearMessengerListViewWidth() {
        if(sharedPreferences.contains(KEY_MESSENGER_LIST_VIEW_WIDTH)) {
            preferencesEditor.remove(KEY_MESSENGER_LIST_VIEW_WIDTH);
            preferencesEditor.apply();
        }
    }

    public boolean hasFetchedGraphqlSessionOnce() {
        // No clearer exists for this flag, and clearPreferences leaves it set.
        return sharedPreferences.getBoolean(KEY_HAS_FETCHED_GRAPHQL_SESSION_ONCE, false);
    }

    public void saveFetchedGraphqlSessionOnce(boolean hasFetchedGraphqlSessionOnce) {
        preferencesEditor.putBoolean(KEY_HAS_FETCHED_GRAPHQL_SESSION_ONCE, hasFetchedGraphqlSessionOnce);
        preferencesEditor.apply();
    }

    public String getTenorAnonId() {
        return sharedPreferences.getString(KEY_TENOR_ANON_ID, "");
    }

    public void saveTenorAnonId(String tenorAnonId) {
        preferencesEditor.putString(KEY_TENOR_ANON_ID, tenorAnonId);
        preferencesEditor.apply();
    }

    public void clearTenorAnonId() {
        if(sharedPreferences.contains(KEY_TENOR_ANON_ID)) {
            preferencesEditor.remove(KEY_TENOR_ANON_ID);
            preferencesEditor.apply();
        }
    }

    public String getTimePickerInputMethod() {
        // The default is the string form of WHEEL via String.valueOf, so savers must store the
        // same string form for a comparison against it to match.
        return sharedPreferences.getString(KEY_TIME_PICKER_INPUT_METHOD, String.valueOf(TimePickerInputMethod.WHEEL));
    }

    public void saveTimePickerInputMethod(String timePickerInputMethod) {
        preferencesEditor.putString(KEY_TIME_PICKER_INPUT_METHOD, timePickerInputMethod);
        preferencesEditor.apply();
    }

    public long getNotificationsPermissionLastAskedAt() {
        // A zero default reads as never asked.
        return sharedPreferences.getLong(KEY_NOTIFICATIONS_PERMISSION_LAST_ASKED_AT, 0);
    }

    public void saveNotificationsPermissionLastAsked(long permissionLastAskedAt) {
        preferencesEditor.putLong(KEY_NOTIFICATIONS_PERMISSION_LAST_ASKED_AT, permissionLastAskedAt);
        preferencesEditor.apply();
    }

    public boolean hasDeniedNotificationsPermissionOnce() {
        return sharedPreferences.getBoolean(KEY_HAS_DENIED_NOTIFICATIONS_PERMISSION_ONCE, false);
    }

    public void saveDeniedNotificationsPermissionOnce(boolean hasDeniedNotificationsPermissionOnce) {
        preferencesEditor.putBoolean(KEY_HAS_DENIED_NOTIFICATIONS_PERMISSION_ONCE, hasDeniedNotificationsPermissionOnce);
        preferencesEditor.apply();
    }

    public boolean hasDeniedLocationPermissionOnce() {
        return sharedPreferences.getBoolean(KEY_HAS_DENIED_LOCATION_PERMISSION_ONCE, false);
    }

    public void saveDeniedLocationPermissionOnce(boolean hasDeniedLocationPermissionOnce) {
        preferencesEditor.putBoolean(KEY_HAS_DENIED_LOCATION_PERMISSION_ONCE, hasDeniedLocationPermissionOnce);
        preferencesEditor.apply();
    }

    public long getRootedDeviceLastAskedAt() {
        // Zero when never saved; the saver stores the caller's long unchanged.
        return sharedPreferences.getLong(KEY_ROOTED_DEVICE_LAST_ASKED_AT, 0);
    }

    public void saveRootedDeviceLastAskedAtLastAsked(long rootedDeviceLastAskedAt) {
        preferencesEditor.putLong(KEY_ROOTED_DEVICE_LAST_ASKED_AT, rootedDeviceLastAskedAt);
        preferencesEditor.apply();
    }

    public String getCreateShiftPreferredSaveOption() {
        // Stored as plain text; when nothing is saved the string form of SAVE_AND_PUBLISH is
        // returned.
        return sharedPreferences.getString(KEY_CREATE_SHIFT_PREFERRED_SAVE_OPTION, ShiftSaveOptions.SAVE_AND_PUBLISH.toString());
    }

    public void saveCreateShiftPreferredSaveOption(String preferredSaveOption) {
        preferencesEditor.putString(KEY_CREATE_SHIFT_PREFERRED_SAVE_OPTION, preferredSaveOption);
        preferencesEditor.apply();
    }

    public <T> HashSet<T> getEmployeesScheduleFilters(String organizationId, FilterType filterType, Class<T> clazz) {
        // Each combination of filter type and organization gets its own key, so sets for different
        // types or organizations are independent.
        String serializedList = sharedPreferences.getString(KEY_EMPLOYEES_SCHEDULE_FILTERS + filterType.toString() + organizationId, "");
        if (!serializedList.isEmpty()) {
            // T is erased at runtime, so getParameterized builds HashSet<T> from clazz; without it
            // Gson could not tell which class each element should become.
            Type type = TypeToken.getParameterized(HashSet.class, clazz).getType();
            return ZalsatoApiClient.getGson().fromJson(serializedList, type);
        } else {
            // An absent key yields a new empty set, never null.
            return new HashSet<>();
        }
    }

    public <T> void saveEmployeesScheduleFilters(String organizationId, HashSet<T> items, FilterType filterType) {
        // Overwrites the full set for this organization and type; T must round-trip through Gson
        // with the class later passed to the getter.
        String serializedList = ZalsatoApiClient.getGson().toJson(items);
        preferencesEditor.putString(KEY_EMPLOYEES_SCHEDULE_FILTERS + filterType.toString() + organizationId, serializedList);
        preferencesEditor.apply();
    }

    public void clearEmployeesScheduleFilters(String organizationId, FilterType filterType) {
        // The key is rebuilt exactly as in the getter and saver; the three concatenations must
        // stay identical or entries can no longer be found.
        if(sharedPreferences.contains(KEY_EMPLOYEES_SCHEDULE_FILTERS + filterType.toString() + organizationId)) {
            preferencesEditor.remove(KEY_EMPLOYEES_SCHEDULE_FILTERS + filterType.toString() + organizationId);
            preferencesEditor.apply();
        }
    }

    public void clearEmployeesScheduleFilters() {
        // Does nothing unless Session.isActive() is true; otherwise it clears every filter type
        // for each organization listed in Session, so keys of organizations not listed there stay
        // stored.
        if(Session.isActive()) {
            for (SessionQuery.Organization organization : Session.organizations) {
                // Null entries in the organization list are skipped rather than producing a key
                // ending in null.
                if(organization != null) {
                    for (FilterType filterType : FilterType.values()) {
                        clearEmployeesScheduleFilters(organization.getId(), filterType);
                    }
                }
            }
        }
    }

    public String getEmployeesScheduleSiteId(String organizationId) {
        // One site id per organization; an empty string when none is saved.
        return sharedPreferences.getString(KEY_SCHEDULE_SITE_ID + organizationId, "");
    }

    public void saveEmployeesScheduleSiteId(String organizationId, String siteId) {
        preferencesEditor.putString(KEY_SCHEDULE_SITE_ID + organizationId, siteId);
        preferencesEditor.apply();
    }

    public void clearEmployeesScheduleSiteId(String organizationId) {
        if(sharedPreferences.contains(KEY_SCHEDULE_SITE_ID + organizationId)) {
            preferencesEditor.remove(KEY_SCHEDULE_SITE_ID + organizationId);
            preferencesEditor.apply();
        }
    }

    public void clearEmployeesScheduleSiteId() {
        // Same walk over Session.organizations as the filter clearer, removing only site ids.
        if(Session.isActive()) {
            for (SessionQuery.Organization organization : Session.organizations) {
                if(organization != null) {
                    clearEmployeesScheduleSiteId(organization.getId());
                }
            }
        }
    }

    public <T> HashSet<T> getCoworkersScheduleFilters(String organizationId, FilterType filterType, Class<T> clazz) {
        // Same layout as the employees filters but under its own prefix, so coworker filters never
        // share a key with them.
        String serializedList = sharedPreferences.getString(KEY_COWORKERS_SCHEDULE_FILTERS + filterType.toString() + organizationId, "");
        if (!serializedList.isEmpty()) {
            Type type = TypeToken.getParameterized(HashSet.class, clazz).getType();
            return ZalsatoApiClient.getGson().fromJson(serializedList, type);
        } else {
            return new HashSet<>();
        }
    }

    /**
     * Replaces the whole coworker set for this organization and filter type with its Gson form.
     */
    public <T> void saveCoworkersScheduleFilters(String organizationId, HashSet<T> items, FilterType filterType) {
        String serializedList = ZalsatoApiClient.getGson().toJson(items);
        preferencesEditor.putString(KEY_COWORKERS_SCHEDULE_FILTERS + filterType.toString() + organizationId, serializedList);
        preferencesEditor.apply();
    }

    public void clearCoworkersScheduleFilters(String organizationId, FilterType filterType) {
        if(sharedPreferences.contains(KEY_COWORKERS_SCHEDULE_FILTERS + filterType.toString() + organizationId)) {
            preferencesEditor.remove(KEY_COWORKERS_SCHEDULE_FILTERS + filterType.toString() + organizationId);
            preferencesEditor.apply();
        }
    }

    public void clearCoworkersScheduleFilters() {
        // Only organizations present in an active Session are visited, each with every filter
        // type.
        if(Session.isActive()) {
            for (SessionQuery.Organization organization : Session.organizations) {
                if(organization != null) {
                    for (FilterType filterType : FilterType.values()) {
                        clearCoworkersScheduleFilters(organization.getId(), filterType);
                    }
                }
            }
        }
    }

    public String getCoworkersScheduleSiteId(String organizationId) {
        // Separate prefix from the employees site id, so the two screens remember different sites.
        return sharedPreferences.getString(KEY_COWORKERS_SCHEDULE_SITE_ID + organizationId, "");
    }

    public void saveCoworkersScheduleSiteId(String organizationId, String siteId) {
        preferencesEditor.putString(KEY_COWORKERS_SCHEDULE_SITE_ID + organizationId, siteId);
        preferencesEditor.apply();
    }

    public void clearCoworkersScheduleSiteId(String organizationId) {
        if(sharedPreferences.contains(KEY_COWORKERS_SCHEDULE_SITE_ID + organizationId)) {
            preferencesEditor.remove(KEY_COWORKERS_SCHEDULE_SITE_ID + organizationId);
            preferencesEditor.apply();
        }
    }

    public void clearCoworkersScheduleSiteId() {
        // Walks the session's organizations and removes each coworker site id key.
        if(Session.isActive()) {
            for (SessionQuery.Organization organization : Session.organizations) {
                if(organization != null) {
                    clearCoworkersScheduleSiteId(organization.getId());
                }
            }
        }
    }

    public String getScheduleSummarySiteId(String organizationId) {
        // Per-organization summary site id; an empty string when none is saved.
        return sharedPreferences.getString(KEY_SCHEDULE_SUMMARY_SITE_ID + organizationId, "");
    }

    public void saveScheduleSummarySiteId(String organizationId, String siteId) {
        preferencesEditor.putString(KEY_SCHEDULE_SUMMARY_SITE_ID + organizationId, siteId);
        preferencesEditor.apply();
    }

    public void clearScheduleSummarySiteId(String organizationId) {
        if(sharedPreferences.contains(KEY_SCHEDULE_SUMMARY_SITE_ID + organizationId)) {
            preferencesEditor.remove(KEY_SCHEDULE_SUMMARY_SITE_ID + organizationId);
            preferencesEditor.apply();
        }
    }

    public void clearScheduleSummarySiteId() {
        // Walks the session's organizations and removes each summary site id key.
        if(Session.isActive()) {
            for (SessionQuery.Organization organization : Session.organizations) {
                if(organization != null) {
                    clearScheduleSummarySiteId(organization.getId());
                }
            }
        }
    }

    /**
     * Uses the same parameterized Gson decoding as the other filter getters, under the summary
     * prefix.
     */
    public <T> HashSet<T> getScheduleSummaryFilters(String organizationId, FilterType filterType, Class<T> clazz) {
        String serializedList = sharedPreferences.getString(KEY_SCHEDULE_SUMMARY_FILTERS + filterType.toString() + organizationId, "");
        if (!serializedList.isEmpty()) {
            Type type = TypeToken.getParameterized(HashSet.class, clazz).getType();
            return ZalsatoApiClient.getGson().fromJson(serializedList, type);
        } else {
            return new HashSet<>();
        }
    }

    /**
     * Replaces the whole summary set for this organization and filter type.
     */
    public <T> void saveScheduleSummaryFilters(String organizationId, HashSet<T> items, FilterType filterType) {
        String serializedList = ZalsatoApiClient.getGson().toJson(items);
        preferencesEditor.putString(KEY_SCHEDULE_SUMMARY_FILTERS + filterType.toString() + organizationId, serializedList);
        preferencesEditor.apply();
    }

    public void clearScheduleSummaryFilters(String organizationId, FilterType filterType) {
        if(sharedPreferences.contains(KEY_SCHEDULE_SUMMARY_FILTERS + filterType.toString() + organizationId)) {
            preferencesEditor.remove(KEY_SCHEDULE_SUMMARY_FILTERS + filterType.toString() + organizationId);
            preferencesEditor.apply();
        }
    }

    public void clearScheduleSummaryFilters() {
        // Clears summary filters for every filter type of every organization in an active Session.
        if(Session.isActive()) {
            for (SessionQuery.Organization organization : Session.organizations) {
                if(organization != null) {
                    for (FilterType filterType : FilterType.values()) {
                        clearScheduleSummaryFilters(organization.getId(), filterType);
                    }
                }
            }
        }
    }

    public Boolean shouldPublishShiftDeletion() {
        // Boxed Boolean but never null here, since getBoolean falls back to false.
        return sharedPreferences.getBoolean(KEY_SHOULD_PUBLISH_SHIFT_DELETION, false);
    }

    public void saveShouldPublishShiftDeletion(Boolean shouldPublishShiftDeletion) {
        // putBoolean takes a primitive, so passing null throws NullPointerException on
        // auto-unboxing.
        preferencesEditor.putBoolean(KEY_SHOULD_PUBLISH_SHIFT_DELETION, shouldPublishShiftDeletion);
        preferencesEditor.apply();
    }

    public String getPendingScheduleTabToSelect() {
        // Null when no tab is pending; there is no clearer, and in SharedPreferences putString
        // with a null value removes the entry.
        return sharedPreferences.getString(KEY_PENDING_SCHEDULE_TAB_TO_SELECT, null);
    }

    public void savePendingScheduleTabToSelect(String tab) {
        preferencesEditor.putString(KEY_PENDING_SCHEDULE_TAB_TO_SELECT, tab);
        preferencesEditor.apply();
    }

    /**
     * Removes the API key, session string, anon id and current organization, then per-organization
     * schedule filters and site ids. The per-organization steps read Session at call time, so they
     * only reach organizations it still lists; profile id, sign-up code, user email and first
     * name, the biometric choice, dismissed cards and messenger data are left in place.
     */
    public void clearPreferences() {
        clearApiKey();
        clearSession();
        clearTenorAnonId();
        clearCurrentOrganizationId();
        clearEmployeesScheduleFilters();
        clearEmployeesScheduleSiteId();
        clearCoworkersScheduleFilters();
        clearCoworkersScheduleSiteId();
        clearScheduleSummaryFilters();
        clearScheduleSummarySiteId();
    }

    /**
     * Null until the user has answered the biometry offer once.
     */
    public Boolean getBiometricAuthenticationEnabled() {
        // The contains check gives the three-valued result: without it getBoolean would turn an
        // absent key into false and hide that no answer was stored.
        if (!sharedPreferences.contains(KEY_BIOMETRIC_AUTHENTICATION_ENABLED)) return null;
        return sharedPreferences.getBoolean(KEY_BIOMETRIC_AUTHENTICATION_ENABLED, false);
    }

    public void saveBiometricAuthenticationEnabled(boolean enabled) {
        preferencesEditor.putBoolean(KEY_BIOMETRIC_AUTHENTICATION_ENABLED, enabled);
        preferencesEditor.apply();
    }

    public String getUserEmail() {
        // Defaults to null rather than an empty string.
        return sharedPreferences.getString(KEY_USER_EMAIL, null);
    }

    public void saveUserEmail(String email) {
        preferencesEditor.putString(KEY_USER_EMAIL, email);
        preferencesEditor.apply();
    }

    public void clearUserEmail() {
        // No contains check here, so an apply runs even when the key is already absent; removing a
        // missing key has no other effect.
        preferencesEditor.remove(KEY_USER_EMAIL);
        preferencesEditor.apply();
    }

    public String getUserFirstName() {
        return sharedPreferences.getString(KEY_USER_FIRST_NAME, null);
    }

    public void saveUserFirstName(String firstName) {
        preferencesEditor.putString(KEY_USER_FIRST_NAME, firstName);
        preferencesEditor.apply();
    }

    public Set<String> getDismissedDashboardCards() {
        // Returns a fresh HashSet, so callers, including saveDismissedDashboardCard, may modify it
        // without touching the stored set.
        return new HashSet<>(sharedPreferences.getStringSet(KEY_DISMISSED_DASHBOARD_CARDS, Collections.emptySet()));
    }

    public void saveDismissedDashboardCard(String cardId) {
        // Reads the copy, adds the id and writes the whole set back; an id that is already
        // dismissed leaves the stored set as it was.
        Set<String> cardIds = getDismissedDashboardCards();
        cardIds.add(cardId);
        preferencesEditor.putStringSet(KEY_DISMISSED_DASHBOARD_CARDS, cardIds);
        preferencesEditor.apply();
    }

    public String getCreateLeaveRequestPreferredSaveOption() {
        // Stored as plain text; when nothing is saved the string form of SAVE is returned.
        return sharedPreferences.getString(KEY_CREATE_LEAVE_REQUEST_PREFERRED_SAVE_OPTION, LeaveRequestSaveOptions.SAVE.toString());
    }
}
