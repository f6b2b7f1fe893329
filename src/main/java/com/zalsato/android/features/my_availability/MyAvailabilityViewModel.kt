/*
 * Holds the screen state for viewing and editing one's own availability so that it survives
 * configuration changes. Mode, form-dirty and footer-button flags are each exposed as LiveData of
 * Event, changed only through their setters, and read back through the current Event's content.
 * Setting list parameters starts a repository query through switchMap. writeTo and readFrom save
 * the date, mode, tab, dirty flag and footer visibility to a Bundle and restore them, in that
 * pairing.
 */
package com.zalsato.android.features.my_availability

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.AvailabilityListForDateQuery
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.utils.Event
import com.zalsato.android.utils.Extras
import org.joda.time.DateTime
import org.joda.time.LocalDate

class MyAvailabilityViewModel : ViewModel() {

    lateinit var organization: SessionQuery.Organization
    var shouldPreselectTab = false

    /**
     * Start of the shown week; setCurrentWeekDates moves it to the first day of the week it is
     * given.
     */
    var fromDate: LocalDate = LocalDate()
    var currentMonth: Int = DateTime.now().monthOfYear
    var currentWeekDates = MutableLiveData<List<LocalDate>>()
    /**
     * Both calendar bounds start as the current instant, so a fetch made before they are set asks
     * for events from today to today.
     */
    var calendarFirstDate = DateTime()
    var calendarLastDate = DateTime()
    var selectedTab = Tab.APPROVED

    // Mode

    enum class Mode {
        BLANK_STATE, NEW, EDIT
    }

    /**
     * Falls back to BLANK_STATE only if the LiveData holds no Event, which the initial value below
     * prevents.
     */
    val mode: Mode
        get() = modeObservable.value?.peekContent() ?: Mode.BLANK_STATE

    fun modeObservable(): LiveData<Event<Mode>> = modeObservable

    /**
     * A repeated mode is not emitted again unless forceRefresh is set; readFrom forces it so
     * observers still get the restored mode when it equals the default.
     */
    fun setMode(mode: Mode, forceRefresh: Boolean = false) {
        if (!forceRefresh && mode == modeObservable.value?.peekContent()) {
            return
        }
        modeObservable.value = Event(mode)
    }

    private val modeObservable = MutableLiveData(Event(Mode.BLANK_STATE))

    // Form Dirty

    fun formDirtyObservable(): LiveData<Event<Boolean>> = formDirtyObservable

    val isFormDirty: Boolean
        get() = formDirtyObservable.value?.peekContent() ?: false

    fun setFormDirty(dirty: Boolean, forceRefresh: Boolean = false) {
        if (!forceRefresh && dirty == formDirtyObservable.value?.peekContent()) {
            return
        }
        formDirtyObservable.value = Event(dirty)
    }

    private val formDirtyObservable = MutableLiveData(Event(false))

    // Show Tabs

    fun showTabsObservable(): LiveData<Event<Boolean>> = showTabsObservable

    fun setShowTabs(show: Boolean) {
        showTabsObservable.value = Event(show)
    }

    /**
     * Starts with no value, so observers receive nothing until setShowTabs is first called; the
     * footer button flags below behave the same.
     */
    private val showTabsObservable = MutableLiveData<Event<Boolean>>()

    // Show Next Button

    fun showNextFooterButtonObservable(): LiveData<Event<Boolean>> = showNextFooterButtonObservable

    fun setShowNextFooterButton(show: Boolean) {
        showNextFooterButtonObservable.value = Event(show)
    }

    private val showNextFooterButtonObservable = MutableLiveData<Event<Boolean>>()

    // Show Submit Button

    fun showSubmitFooterButtonObservable(): LiveData<Event<Boolean>> =
        showSubmitFooterButtonObservable

    fun setShowSubmitFooterButton(show: Boolean) {
        showSubmitFooterButtonObservable.value = Event(show)
    }

    private val showSubmitFooterButtonObservable = MutableLiveData<Event<Boolean>>()

    // Availabilities available for date

    private val getListParams = MutableLiveData<Map<String, Any>>()
    /**
     * Each new params map triggers a new repository query; the keys and casts must match the map
     * built in fetchList, or a ClassCastException or NullPointerException follows.
     */
    private val getListObservable: LiveData<Resource<AvailabilityListForDateQuery.Data>> =
        getListParams.switchMap { MyAvailabilityRepository.getList(it["organizationId"] as String, it["date"] as LocalDate, it["eventsFrom"] as LocalDate, it["eventsTo"] as LocalDate) }

    fun getListObservable(): LiveData<Resource<AvailabilityListForDateQuery.Data>> = getListObservable

    fun fetchList(organizationId: String, forceRefresh: Boolean = false) {
        fetchList(organizationId, fromDate, forceRefresh)
    }

    /**
     * Once parameters exist, later calls are ignored unless forceRefresh is true, even if the date
     * differs. The event range comes from the calendar bounds at call time, not from date.
     */
    fun fetchList(organizationId: String, date: LocalDate, forceRefresh: Boolean = false) {
        if (getListParams.value == null || forceRefresh) {
            getListParams.value = mapOf("organizationId" to organizationId, "date" to date, "eventsFrom" to calendarFirstDate.toLocalDate(), "eventsTo" to calendarLastDate.toLocalDate())
        }
    }

    fun setCurrentWeekDates(weekDates: List<LocalDate>) {
        // first() throws on an empty list, so callers must pass at least one date.
        fromDate = weekDates.first()
        currentWeekDates.value = weekDates
    }

    enum class Tab {
        PENDING, APPROVED
    }

    // Lifecycle

    fun writeTo(bundle: Bundle) {
        // True if either footer button is currently shown, so one flag covers both.
        val isFooterVisible =
            showNextFooterButtonObservable.value?.peekContent() == true || showSubmitFooterButtonObservable.value?.peekContent() == true

        bundle.putSerializable(Extras.FROM_DATE, fromDate.toDateTimeAtStartOfDay())
        // Enums are saved by ordinal, so reordering Mode or Tab changes how saved bundles are read
        // back.
        bundle.putInt(Extras.MODE, mode.ordinal)
        bundle.putInt(Extras.SELECTED_TAB, selectedTab.ordinal)
        bundle.putBoolean(Extras.FORM_DIRTY, isFormDirty)
        bundle.putBoolean(Extras.VISIBLE, isFooterVisible)
    }

    fun readFrom(bundle: Bundle) {
        // Throws if the bundle lacks FROM_DATE, so it must have come from writeTo.
        fromDate =
            BundleCompat.getSerializable(bundle, Extras.FROM_DATE, DateTime::class.java)!!.toLocalDate()
        selectedTab = Tab.entries[bundle.getInt(Extras.SELECTED_TAB)]
        // Mode and dirty flag are restored before the footer check below, which reads them.
        setMode(Mode.entries[bundle.getInt(Extras.MODE)], true)
        setFormDirty(bundle.getBoolean(Extras.FORM_DIRTY), true)
        val isFooterVisible = bundle.getBoolean(Extras.VISIBLE)
        // Example: dirty, visible footer and mode NEW shows the Next button; EDIT shows Submit;
        // BLANK_STATE or a clean form shows neither.
        if (isFormDirty && isFooterVisible) {
            if (mode == Mode.NEW) {
                setShowNextFooterButton(true)
            } else if (mode == Mode.EDIT) {
                setShowSubmitFooterButton(true)
            }
        }
    }
}
