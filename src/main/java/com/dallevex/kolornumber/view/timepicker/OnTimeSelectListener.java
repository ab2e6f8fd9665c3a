package com.dallevex.kolornumber.view.timepicker;

import android.view.View;

import java.util.Date;

/**
 * Hears the date that the user confirmed in a TimePickerView.
 */
public interface OnTimeSelectListener {
    /**
     * @param date the confirmed date, at 00:00 of that day
     * @param v    the view that confirmed it
     */
    void onTimeSelect(Date date, View v);
}
