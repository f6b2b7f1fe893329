/*
 * Loading fetches the settings from the network and then rebuilds every view. Before any switch is
 * built, the disabled types and the reminder time are copied into two fields, because each switch
 * and the time field read their starting state from them. Every edit changes those fields and
 * sends both in full through save. When the server refuses, load runs again, which replaces the
 * fields and views with what the server holds.
 */
package com.zalsato.android.features.notification_settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalsato.android.R
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.graphql.NotificationSettingsQuery
import com.zalsato.android.graphql.UpdateNotificationSettingsMutation
import com.zalsato.android.graphql.type.UserInput
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.utils.SnackbarShop

/**
 * The user's push notification settings: for each group of notification types the server lists
 * (personal, organization), a switch per type, and the shift reminder's time. Each change is
 * saved at once; a change the server refuses is undone by loading the settings again.
 */
class NotificationSettingsActivity : BaseActivity() {

    companion object {
        /**
         * The only type that also gets a time field, added right after its switch.
         */
        private const val SHIFT_REMINDER_TYPE = "personal_schedule_shift_reminder"

        fun newIntent(context: Context): Intent = Intent(context, NotificationSettingsActivity::class.java)
    }

    private lateinit var containerLayout: LinearLayout
    private lateinit var progressBar: ProgressBar
    /**
     * Type keys the user has switched off. It is refilled from the server on each load and sent
     * whole on each save.
     */
    private val disabledNotifications = mutableSetOf<String>()
    /**
     * Null when the server has none or the input is not a number; save then leaves it out of the
     * update.
     */
    private var shiftReminderTime: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)
        setToolbarTitle(getString(R.string.notifications_title))
        containerLayout = findViewById(R.id.settings_container_layout)
        progressBar = findViewById(R.id.progress_bar)
        load()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishActivityFromTop()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun load() {
        // NetworkOnly skips the normalized cache, so a reload after a refused save shows what the
        // server holds and not what was cached.
        val call = ZalsatoApiClient.apolloClient.query(NotificationSettingsQuery()).fetchPolicy(FetchPolicy.NetworkOnly)
        ApiCallExecutor.enqueue(call).observe(this) { resource ->
            progressBar.isVisible = resource.status.isLoading()
            when (resource.status) {
                // A success without data leaves the current views unchanged.
                Status.SUCCESS -> resource.data?.let { show(it.me) }
                Status.ERROR -> SnackbarShop.serveServerError(this)
                else -> {}
            }
        }
    }

    private fun show(me: NotificationSettingsQuery.Me) {
        // The fields are refilled before the views are built, because addSwitch reads
        // disabledNotifications to set each switch.
        disabledNotifications.clear()
        disabledNotifications.addAll(me.disabledNotifications.filterNotNull())
        shiftReminderTime = me.shiftReminderTime
        // Clearing first stops a reload from appending a second copy of every section.
        containerLayout.removeAllViews()
        // Keys join into string names. For example, group key "personal" and type
        // "personal_schedule_shift_reminder" look up
        // "notifications_personal_personal_schedule_shift_reminder".
        me.notificationTypes.orEmpty().forEach { typesGroup ->
            typesGroup.groups.orEmpty().forEach { group ->
                addHeader(text("notifications_${typesGroup.key}_${group.key}") ?: return@forEach)
                group.types.orEmpty().filterNotNull().forEach { type ->
                    text("notifications_${typesGroup.key}_$type")?.let { addSwitch(type, it) }
                    // Any type-group whose types include the reminder adds a time field of its
                    // own.
                    if (type == SHIFT_REMINDER_TYPE) addShiftReminderTime(typesGroup.key)
                }
            }
        }
    }

    /** The string named after a group or type key, or null where the app has no text for it. */
    private fun text(name: String): String? =
        resources.getIdentifier(name, "string", packageName).takeIf { it != 0 }?.let { getString(it) }

    private fun addHeader(text: String) {
        containerLayout.addView(TextView(this).apply {
            this.text = text
            setTextAppearance(R.style.Zalsato_Text_Headline6_SemiBold)
            // Large space above each header and small space below it separate the groups.
            setPadding(0, resources.getDimensionPixelSize(R.dimen.content_spacing_large), 0, resources.getDimensionPixelSize(R.dimen.content_spacing_small))
        })
    }

    private fun addSwitch(type: String, label: String) {
        containerLayout.addView(MaterialSwitch(this).apply {
            text = label
            // The state is set before the listener is attached, so building a switch never
            // triggers a save.
            isChecked = type !in disabledNotifications
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) disabledNotifications.remove(type) else disabledNotifications.add(type)
                save()
            }
        })
    }

    private fun addShiftReminderTime(key: String) {
        // The hint and helper text come from strings named after the group key; either is null
        // when no such string exists.
        val layout = TextInputLayout(this).apply { hint = text("notifications_${key}_${SHIFT_REMINDER_TYPE}_time") }
        val input = TextInputEditText(layout.context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            imeOptions = EditorInfo.IME_ACTION_DONE
            // The field starts empty when there is no reminder time.
            setText(shiftReminderTime?.toString())
            // Any editor action saves. Returning false lets the keyboard's default handling of the
            // action still run.
            setOnEditorActionListener { view, _, _ ->
                shiftReminderTime = view.text.toString().toIntOrNull()
                save()
                false
            }
        }
        layout.addView(input)
        layout.helperText = text("notifications_${key}_${SHIFT_REMINDER_TYPE}_time_hint")
        containerLayout.addView(layout)
    }

    private fun save() {
        // The disabled list is always sent, so an empty list (every type on) is sent as well.
        val user = UserInput(
            disabledNotifications = Optional.present(disabledNotifications.toList()),
            shiftReminderTime = Optional.presentIfNotNull(shiftReminderTime)
        )
        ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(UpdateNotificationSettingsMutation(user))).observe(this) { resource ->
            val errors = resource.data?.updateUser?.errors.orEmpty()
            // Both a failed call and errors returned in the payload count as refused. The first
            // returned message is shown, or a general server error.
            if (resource.status == Status.ERROR || errors.isNotEmpty()) {
                SnackbarShop.serveError(this, errors.firstOrNull()?.errorFragment?.fullMessage ?: getString(R.string.status_server_error))
                // Reloads so the switch or field the user changed goes back to the server's value.
                load()
            }
        }
    }
}
