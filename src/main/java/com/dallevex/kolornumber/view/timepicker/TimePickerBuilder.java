/*
 * Gathers a date picker's texts, colours, text size, starting date and range in package-private
 * fields. TimePickerView reads these fields directly when build creates it. Every setter returns
 * the builder, so calls can be chained.
 */
package com.dallevex.kolornumber.view.timepicker;

import android.content.Context;

import java.util.Calendar;

/**
 * Builds a TimePickerView: a bottom sheet with year, month and day wheels, a cancel and a confirm
 * button.
 */
public class TimePickerBuilder {
    final Context context;
    final OnTimeSelectListener listener;
    /**
     * Empty by default, so buttons whose text is not set show none.
     */
    String cancelText = "";
    String submitText = "";
    int contentTextSize = 18;
    /**
     * Colours are ARGB ints, all opaque by default.
     */
    int titleColor = 0xFF000000;
    int submitColor = 0xFF057DFF;
    int cancelColor = 0xFF057DFF;
    Calendar date;
    /**
     * Null bounds fall back to fixed years in TimePickerView. The range Calendars are used as
     * given, not copied, whereas the starting date is cloned.
     */
    Calendar startDate;
    Calendar endDate;
    /** Shown after the wheels: year, month, day, hours, minutes, seconds (the last three unused). */
    String[] labels = {"", "", "", "", "", ""};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /** In sp. */
    public TimePickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** The date the wheels open on (today when not set). */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The first and last dates that can be picked; null for no bound on that side. */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        // Replaces all six labels at once; only the first three are shown.
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() {
        // Each call makes a new view from the settings at that moment.
        return new TimePickerView(this);
    }
}
