package com.zalsato.android.utils

import android.os.Bundle
import com.zalsato.android.managers.ZalsatoApplication

/**
 * Usage events, sent to the application's analytics tracker. Clicks are logged as
 * "select_content" with the category as content type and the element's name as item name.
 */
object AnalyticsUtils {

    enum class Category(val rawValue: String) {
        BUTTON_CLICK("button_click"),
        MENU_CLICK("menu_click"),
        NAVIGATION_DRAWER_CLICK("navigation_drawer_click"),
        LIST_ITEM_LONG_CLICK("list_item_long_click"),
    }

    enum class Event(val rawValue: String) {
        FEEDBACK_COMPLETE("feedback_complete"),
        FEEDBACK_ABORTED("feedback_aborted"),
        DEV_ALERT("dev_alert"),
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, parameters: Bundle? = null) {
        ZalsatoApplication.getInstance().getAnalyticsTracker().logEvent(name, parameters)
    }

    @JvmStatic
    fun logButtonClickEvent(itemName: String) = logSelectContent(Category.BUTTON_CLICK, itemName)

    @JvmStatic
    fun logMenuClickEvent(itemName: String) = logSelectContent(Category.MENU_CLICK, itemName)

    @JvmStatic
    fun logNavigationDrawerClickEvent(itemName: String) = logSelectContent(Category.NAVIGATION_DRAWER_CLICK, itemName)

    @JvmStatic
    fun logListItemLongClickEvent(itemName: String) = logSelectContent(Category.LIST_ITEM_LONG_CLICK, itemName)

    /**
     * Something the developers should hear about that is no crash (e.g. a deep link that took too
     * long to resolve).
     */
    @JvmStatic
    fun logDevAlertEvent(message: String) {
        logEvent(Event.DEV_ALERT.rawValue, Bundle().apply { putString("message", message) })
    }

    private fun logSelectContent(category: Category, itemName: String) {
        logEvent("select_content", Bundle().apply {
            putString("content_type", category.rawValue)
            putString("item_name", itemName)
        })
    }
}
