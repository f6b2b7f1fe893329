package com.zalsato.android.models

import com.zalsato.android.api.ResponseCallback
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.type.OrganizationExtraFeature
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.managers.ZalsatoApplication
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.composeJsonResponse
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.exception.ApolloGraphQLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.Buffer
import timber.log.Timber

/**
 * The signed-in user as the server last described it (SessionQuery): the user, their member in
 * each organization, and the organization picked as current. It is kept in AppPreferences, so it
 * is back on the next start without a request; refresh() fetches it again and clear() forgets it
 * at sign-out. No user means no active session.
 */
object Session {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var data: SessionQuery.Data? = null

    var user: SessionQuery.User? = null
        private set

    /**
     * The organizations of the user's members, in the order the server lists the members.
     */
    @JvmField
    var organizations: List<SessionQuery.Organization> = emptyList()

    var hasPendingInvitations: Boolean = false

    var notificationsCount: Int = 0

    val instance: Session
        get() = this

    init {
        restore()
    }

    // region State

    @JvmStatic
    fun isActive(): Boolean = user != null

    @JvmStatic
    fun isMultiOrg(): Boolean = organizations.size > 1

    @JvmStatic
    fun getOrganization(organizationId: String?): SessionQuery.Organization? =
        organizations.firstOrNull { it.id == organizationId }

    @JvmStatic
    fun getMemberByOrganizationId(organizationId: String?): SessionQuery.Member? =
        user?.memberList?.members?.firstOrNull { it.organization.id == organizationId }

    @JvmStatic
    fun getMember(memberId: String?): SessionQuery.Member? =
        user?.memberList?.members?.firstOrNull { it.id == memberId }

    val currentOrganization: SessionQuery.Organization?
        @JvmName("currentOrganization")
        get() = getCurrentOrganization()

    /**
     * The organization saved as current, or the first one when none is saved or the saved one is
     * no longer among the user's organizations.
     */
    @JvmStatic
    fun getCurrentOrganization(): SessionQuery.Organization? {
        val currentOrganizationId = AppPreferences.getInstance().currentOrganizationId
        return getOrganization(currentOrganizationId) ?: organizations.firstOrNull()
    }

    @JvmStatic
    fun setCurrentOrganization(organization: SessionQuery.Organization) {
        AppPreferences.getInstance().saveCurrentOrganizationId(organization.id)
    }

    val currentMember: SessionQuery.Member?
        @JvmName("currentMember")
        get() = getCurrentMember()

    @JvmStatic
    fun getCurrentMember(): SessionQuery.Member? = getMemberByOrganizationId(getCurrentOrganization()?.id)

    val currentMemberComputeInDays: Boolean
        @JvmName("currentMemberComputeInDays")
        get() = getCurrentMemberComputeInDays()

    @JvmStatic
    fun getCurrentMemberComputeInDays(): Boolean = getCurrentMember()?.computeInDays == true

    @JvmStatic
    fun currentOrganizationHasExtraFeature(feature: OrganizationExtraFeature): Boolean =
        getCurrentOrganization()?.extraFeatures?.contains(feature) == true

    // endregion

    // region Refresh, store, clear

    /**
     * Fetches the session again. On success it replaces the stored one, then callback.onResponse
     * runs on the main thread; on failure the stored session stays as it was and
     * callback.onFailure runs. showProgressBar is the caller's request to show progress while
     * this runs; the session has no view of its own to show it in.
     */
    @JvmStatic
    @JvmOverloads
    fun refresh(callback: ResponseCallback<SessionQuery.Data>? = null, showProgressBar: Boolean = false) {
        scope.launch {
            val response = try {
                ZalsatoApiClient.apolloClient.query(SessionQuery()).execute()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callback?.onFailure(e)
                return@launch
            }
            val newData = response.data
            when {
                newData != null -> {
                    update(newData)
                    callback?.onResponse(newData)
                }
                response.exception != null -> callback?.onFailure(response.exception!!)
                else -> callback?.onFailure(ApolloGraphQLException(response.errors.orEmpty()))
            }
        }
    }

    /**
     * Forgets the user and the stored session, as at sign-out.
     */
    @JvmStatic
    fun clear() {
        data = null
        user = null
        organizations = emptyList()
        hasPendingInvitations = false
        notificationsCount = 0
        AppPreferences.getInstance().clearSession()
        AppPreferences.getInstance().clearSessionLastFetchedAt()
    }

    private fun update(newData: SessionQuery.Data) {
        apply(newData)
        val preferences = AppPreferences.getInstance()
        preferences.saveSession(toJson(newData))
        preferences.saveSessionLastFetchedAt(System.currentTimeMillis())
        preferences.saveFetchedGraphqlSessionOnce(true)
        preferences.saveIsBelowMinimumVersion(isBelowVersion(newData.application.androidMinVersion))
        // A saved organization the user no longer belongs to is replaced by the first one.
        getCurrentOrganization()?.let { setCurrentOrganization(it) }
    }

    private fun apply(newData: SessionQuery.Data) {
        data = newData
        user = newData.user
        organizations = newData.user.memberList.members.map { it.organization }.distinctBy { it.id }
        hasPendingInvitations = newData.user.hasPendingInvitations
        notificationsCount = newData.user.notificationsCount
    }

    private fun restore() {
        val json = AppPreferences.getInstance().session
        if (json.isNullOrEmpty()) return
        try {
            fromJson(json)?.let { apply(it) }
        } catch (e: Exception) {
            // A session stored in an older shape is dropped; the next refresh stores a new one.
            Timber.e(e, "Session: stored session could not be read")
            AppPreferences.getInstance().clearSession()
        }
    }

    private val customScalarAdapters: CustomScalarAdapters
        get() = ZalsatoApiClient.apolloClient.customScalarAdapters

    private fun toJson(sessionData: SessionQuery.Data): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { writer ->
            SessionQuery().composeJsonResponse(writer, sessionData, customScalarAdapters)
        }
        return buffer.readUtf8()
    }

    private fun fromJson(json: String): SessionQuery.Data? =
        SessionQuery().parseResponse(Buffer().writeUtf8(json).jsonReader(), customScalarAdapters = customScalarAdapters).data

    /**
     * Compares dotted version numbers part by part ("2.10" is above "2.9"). An unknown installed
     * version is never below.
     */
    private fun isBelowVersion(minimumVersion: String): Boolean {
        val context = ZalsatoApplication.appContext()
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        } ?: return false
        val installed = versionParts(versionName)
        val minimum = versionParts(minimumVersion)
        for (index in 0 until maxOf(installed.size, minimum.size)) {
            val difference = installed.getOrElse(index) { 0 } - minimum.getOrElse(index) { 0 }
            if (difference != 0) return difference < 0
        }
        return false
    }

    private fun versionParts(version: String): List<Int> =
        version.split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }

    // endregion
}
