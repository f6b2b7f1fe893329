// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview): a calendar
// that shows one month (or one week) at a time as a grid of days under a row of weekday names,
// with an optional title bar and arrows; a horizontal swipe pages. Days can be selected (none or
// single), limited to a range, and decorated; listeners hear about selections and page changes.
// Mode, first day of the week and range are changed through state().edit()...commit().
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;

    private final LinearLayout topbar;
    private final TextView titleView;
    private final LinearLayout weekDaysRow;
    private final LinearLayout daysGrid;
    private final GestureDetector swipes;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private OnDateSelectedListener onDateSelectedListener;
    private OnMonthChangedListener onMonthChangedListener;

    private CalendarMode calendarMode = CalendarMode.MONTHS;
    private DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private CalendarDay minDate;
    private CalendarDay maxDate;
    private LocalDate currentPage;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int tileHeight;
    private boolean pagingEnabled = true;
    private boolean dynamicHeightEnabled = false;
    private boolean allowClickDaysOutsideCurrentMonth = true;
    private int dateTextAppearance = 0;
    private int weekDayTextAppearance = 0;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeight = dp(44);

        topbar = new LinearLayout(context);
        topbar.setOrientation(HORIZONTAL);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow(context, "\u2039");
        previous.setOnClickListener(v -> goToPrevious());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        TextView next = arrow(context, "\u203A");
        next.setOnClickListener(v -> goToNext());
        topbar.addView(previous, new LayoutParams(dp(48), dp(48)));
        topbar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topbar.addView(next, new LayoutParams(dp(48), dp(48)));
        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        weekDaysRow = new LinearLayout(context);
        weekDaysRow.setOrientation(HORIZONTAL);
        addView(weekDaysRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        daysGrid = new LinearLayout(context);
        daysGrid.setOrientation(VERTICAL);
        addView(daysGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Paging here happens only on a fling whose horizontal speed beats its vertical one, and
        // the new page is drawn at once; the library instead pages through a ViewPager that
        // follows the finger and animates between pages.
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(@Nullable MotionEvent down, @NonNull MotionEvent up, float velocityX, float velocityY) {
                if (!pagingEnabled || Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                if (velocityX < 0) goToNext();
                else goToPrevious();
                return true;
            }
        });

        currentPage = pageStart(LocalDate.now());
        render();
    }

    /** A horizontal swipe pages (when paging is enabled); the day under the finger is not tapped. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (swipes.onTouchEvent(event)) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    private TextView arrow(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // region state

    public State state() {
        return new State(this);
    }

    public static class State {
        private final MaterialCalendarView view;
        final CalendarMode calendarMode;
        final DayOfWeek firstDayOfWeek;
        final CalendarDay minDate;
        final CalendarDay maxDate;

        State(MaterialCalendarView view) {
            this.view = view;
            this.calendarMode = view.calendarMode;
            this.firstDayOfWeek = view.firstDayOfWeek;
            this.minDate = view.minDate;
            this.maxDate = view.maxDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public static class StateBuilder {
        private final MaterialCalendarView view;
        private CalendarMode calendarMode;
        private DayOfWeek firstDayOfWeek;
        private CalendarDay minDate;
        private CalendarDay maxDate;

        StateBuilder(State state) {
            view = state.view;
            calendarMode = state.calendarMode;
            firstDayOfWeek = state.firstDayOfWeek;
            minDate = state.minDate;
            maxDate = state.maxDate;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(@Nullable CalendarDay date) {
            minDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(@Nullable CalendarDay date) {
            maxDate = date;
            return this;
        }

        /** Applies the new state; the page moves to the one that holds the selection if shown, else its first day. */
        public void commit() {
            view.commit(this);
        }
    }

    private void commit(StateBuilder builder) {
        LocalDate anchor = currentPage;
        CalendarDay selected = getSelectedDate();
        if (selected != null && isOnPage(selected.getDate(), currentPage)) anchor = selected.getDate();
        calendarMode = builder.calendarMode == null ? CalendarMode.MONTHS : builder.calendarMode;
        firstDayOfWeek = builder.firstDayOfWeek == null ? firstDayOfWeek : builder.firstDayOfWeek;
        minDate = builder.minDate;
        maxDate = builder.maxDate;
        moveToPage(pageStart(clampToRange(anchor)));
        render();
    }

    // endregion

    // region pages

    private LocalDate pageStart(LocalDate date) {
        if (calendarMode == CalendarMode.WEEKS) return date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        return date.withDayOfMonth(1);
    }

    private LocalDate pageEnd(LocalDate start) {
        return calendarMode == CalendarMode.WEEKS ? start.plusDays(6) : start.plusMonths(1).minusDays(1);
    }

    private boolean isOnPage(LocalDate date, LocalDate start) {
        return !date.isBefore(start) && !date.isAfter(pageEnd(start));
    }

    private LocalDate clampToRange(LocalDate date) {
        if (minDate != null && date.isBefore(minDate.getDate())) return minDate.getDate();
        if (maxDate != null && date.isAfter(maxDate.getDate())) return maxDate.getDate();
        return date;
    }

    private boolean pageInRange(LocalDate start) {
        return (maxDate == null || !start.isAfter(maxDate.getDate()))
                && (minDate == null || !pageEnd(start).isBefore(minDate.getDate()));
    }

    private void moveToPage(LocalDate start) {
        boolean changed = !start.equals(currentPage);
        currentPage = start;
        render();
        if (changed && onMonthChangedListener != null) onMonthChangedListener.onMonthChanged(this, CalendarDay.from(currentPage));
    }

    private LocalDate step(int direction) {
        return calendarMode == CalendarMode.WEEKS ? currentPage.plusWeeks(direction) : currentPage.plusMonths(direction);
    }

    public void goToNext() {
        if (pageInRange(step(1))) moveToPage(step(1));
    }

    public void goToPrevious() {
        if (pageInRange(step(-1))) moveToPage(step(-1));
    }

    /** The first day of the page shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(currentPage);
    }

    /** Shows the page that holds [day]; null is ignored. */
    public void setCurrentDate(@Nullable CalendarDay day) {
        if (day != null) moveToPage(pageStart(day.getDate()));
    }

    public CalendarMode getCalendarMode() {
        return calendarMode;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    // endregion

    // region selection

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int mode) {
        // This stub knows only none and single selection, so any other mode, such as the library's
        // multiple or range mode, falls back to single here, while the library keeps more than one
        // selected day in those modes.
        selectionMode = mode == SELECTION_MODE_NONE ? SELECTION_MODE_NONE : SELECTION_MODE_SINGLE;
        if (selectionMode == SELECTION_MODE_NONE) selectedDates.clear();
        render();
    }

    /** The selected day, or null when none is. */
    @Nullable
    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(selectedDates.size() - 1);
    }

    @NonNull
    public List<CalendarDay> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    /** Selects [date] (null clears the selection) without telling the listener. */
    public void setSelectedDate(@Nullable CalendarDay date) {
        selectedDates.clear();
        if (date != null && selectionMode != SELECTION_MODE_NONE) selectedDates.add(date);
        render();
    }

    public void clearSelection() {
        setSelectedDate(null);
    }

    private void onDayClicked(CalendarDay day, boolean inPage) {
        if (selectionMode == SELECTION_MODE_NONE) return;
        selectedDates.clear();
        selectedDates.add(day);
        if (!inPage) moveToPage(pageStart(day.getDate()));
        else render();
        if (onDateSelectedListener != null) onDateSelectedListener.onDateSelected(this, day, true);
    }

    public void setOnDateChangedListener(@Nullable OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(@Nullable OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    // endregion

    // region decorators

    public void addDecorator(@Nullable DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        render();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        addDecorators(Arrays.asList(decorators));
    }

    public void addDecorators(Collection<? extends DayViewDecorator> decorators) {
        for (DayViewDecorator decorator : decorators) if (decorator != null) this.decorators.add(decorator);
        render();
    }

    public void removeDecorator(@Nullable DayViewDecorator decorator) {
        if (decorators.remove(decorator)) render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    /** Asks every decorator again, for decorators whose answers have changed. */
    public void invalidateDecorators() {
        render();
    }

    // endregion

    // region appearance

    public void setTileHeight(int height) {
        tileHeight = height;
        render();
    }

    public void setTopbarVisible(boolean visible) {
        topbar.setVisibility(visible ? VISIBLE : GONE);
    }

    /** When true, a month page has only as many rows as its weeks; otherwise always six. */
    public void setDynamicHeightEnabled(boolean enabled) {
        dynamicHeightEnabled = enabled;
        render();
    }

    public void setAllowClickDaysOutsideCurrentMonth(boolean allow) {
        allowClickDaysOutsideCurrentMonth = allow;
        render();
    }

    public void setDateTextAppearance(int resId) {
        dateTextAppearance = resId;
        render();
    }

    public void setWeekDayTextAppearance(int resId) {
        weekDayTextAppearance = resId;
        render();
    }

    // endregion

    // region drawing

    private void render() {
        Locale locale = Locale.getDefault();
        titleView.setText(currentPage.getMonth().getDisplayName(TextStyle.FULL_STANDALONE, locale) + " " + currentPage.getYear());

        weekDaysRow.removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            if (weekDayTextAppearance != 0) label.setTextAppearance(weekDayTextAppearance);
            label.setText(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, locale));
            weekDaysRow.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        daysGrid.removeAllViews();
        LocalDate first = currentPage.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        int rows = 1;
        if (calendarMode == CalendarMode.MONTHS) {
            int shown = (int) (currentPage.toEpochDay() - first.toEpochDay()) + currentPage.lengthOfMonth();
            rows = dynamicHeightEnabled ? (shown + 6) / 7 : 6;
        }
        for (int row = 0; row < rows; row++) {
            LinearLayout week = new LinearLayout(getContext());
            week.setOrientation(HORIZONTAL);
            for (int column = 0; column < 7; column++) {
                week.addView(dayView(first.plusDays(row * 7L + column)), new LayoutParams(0, tileHeight, 1f));
            }
            daysGrid.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View dayView(LocalDate date) {
        CalendarDay day = CalendarDay.from(date);
        boolean inPage = isOnPage(date, currentPage);
        DayViewFacade facade = new DayViewFacade();
        // This stub asks every decorator again each time it redraws, which includes every
        // selection change, so a decorator that depends on the selection updates without
        // invalidateDecorators; the library keeps the decorators' answers until
        // invalidateDecorators is called, and a selection alone does not make it ask them again.
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }

        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        if (dateTextAppearance != 0) view.setTextAppearance(dateTextAppearance);
        SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
        for (Object span : facade.spans) text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);

        boolean selected = selectedDates.contains(day);
        view.setSelected(selected);
        Drawable background = copy(facade.backgroundDrawable);
        if (selected) {
            Drawable selection = facade.selectionDrawable != null ? copy(facade.selectionDrawable) : defaultSelection();
            background = background == null ? selection : new LayerDrawable(new Drawable[]{background, selection});
        }
        view.setBackground(background);

        boolean enabled = day.isInRange(minDate, maxDate) && !facade.daysDisabled
                && (inPage || allowClickDaysOutsideCurrentMonth);
        view.setEnabled(enabled);
        // This stub always draws the days of the neighbouring months, dimmed; the library hides
        // them by default and shows them only through its show-other-dates setting.
        if (!enabled || !inPage) view.setAlpha(0.4f);
        if (enabled) view.setOnClickListener(v -> onDayClicked(day, inPage));
        return view;
    }

    @Nullable
    private static Drawable copy(@Nullable Drawable drawable) {
        if (drawable == null || drawable.getConstantState() == null) return drawable;
        return drawable.getConstantState().newDrawable().mutate();
    }

    private Drawable defaultSelection() {
        TypedValue value = new TypedValue();
        int color = getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) ? value.data : 0xFF888888;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        return circle;
    }

    // endregion
}
