/*
 * Builds a bottom-sheet dialog in code: a bar with cancel, title and confirm over three
 * NumberPicker wheels for year, month and day. The constructor fixes the range, clamps the opening
 * date into it and fills the wheels. updateBounds then narrows the months and days whenever the
 * year or month changes, so every value shown is a real date within the range. Confirm turns the
 * wheels into a Calendar, hands its Date to the listener and dismisses. Both buttons close through
 * the animated dismiss.
 */
package com.dallevex.kolornumber.view.timepicker;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dallevex.kolornumber.util.PickerViewAnimateUtil;

import java.util.Calendar;

/**
 * The date picker that TimePickerBuilder makes: year, month and day wheels kept within the range,
 * shown from the bottom of the screen.
 */
public class TimePickerView {
    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final View content;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    /**
     * The range in use, taken from the builder or from the defaults below.
     */
    private final Calendar start;
    private final Calendar end;

    TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        // Calendar months count from 0, so month 11 is December. The defaults run from the first
        // day of the first year to the last day of the last year. bound keeps the current time of
        // day.
        start = builder.startDate != null ? builder.startDate : bound(1900, 0, 1);
        end = builder.endDate != null ? builder.endDate : bound(2100, 11, 31);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(builder.cancelText, builder.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        // The title is given no text here.
        TextView title = new TextView(builder.context);
        title.setTextColor(builder.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(builder.submitText, builder.submitColor);
        submit.setOnClickListener(this::submit);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = wheel(wheels, builder.labels[0]);
        monthPicker = wheel(wheels, builder.labels[1]);
        dayPicker = wheel(wheels, builder.labels[2]);
        root.addView(wheels);
        content = root;

        // Cloned so that clamping never changes the caller's Calendar.
        Calendar date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        // A date before the start opens on the start; a date after the end opens on the end.
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }
        yearPicker.setMinValue(start.get(Calendar.YEAR));
        yearPicker.setMaxValue(end.get(Calendar.YEAR));
        yearPicker.setValue(date.get(Calendar.YEAR));
        // NumberPicker clamps setValue to its current min and max, so the maxima are raised first
        // and updateBounds narrows them afterwards. The month wheel shows 1 to 12 while Calendar
        // counts 0 to 11, hence the +1.
        monthPicker.setMaxValue(12);
        monthPicker.setValue(date.get(Calendar.MONTH) + 1);
        dayPicker.setMaxValue(31);
        dayPicker.setValue(date.get(Calendar.DAY_OF_MONTH));
        updateBounds();
        // Only the year and month change which values are valid, so the day wheel needs no
        // listener.
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> updateBounds();
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the white sheet visible. Bottom gravity and
        // full width place it along the screen's lower edge.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static Calendar bound(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // set leaves the hour, minute and second at the current time.
        calendar.set(year, month, day);
        return calendar;
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(builder.context);
        button.setText(text);
        button.setTextColor(color);
        // 16 dp of padding converted to pixels.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                builder.context.getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private NumberPicker wheel(LinearLayout parent, String label) {
        NumberPicker picker = new NumberPicker(builder.context);
        // Without wrapping, the wheels stop at their limits instead of jumping from the last value
        // to the first.
        picker.setWrapSelectorWheel(false);
        // Keeps the picker's text field from taking focus and opening the keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // setTextSize exists on NumberPicker only from API 29; earlier devices keep the default
        // size.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    builder.context.getResources().getDisplayMetrics()));
        }
        parent.addView(picker);
        TextView labelView = new TextView(builder.context);
        labelView.setText(label);
        parent.addView(labelView);
        return picker;
    }

    /** Limits the months of the first and last year, and the days to the month's length and the range. */
    private void updateBounds() {
        int year = yearPicker.getValue();
        // In the start's year the months begin at the start month; in the end's year they stop at
        // the end month.
        monthPicker.setMinValue(year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
        monthPicker.setMaxValue(year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
        // Read after the month bounds are set, because NumberPicker clamps its value to them; the
        // days then follow the clamped month.
        int month = monthPicker.getValue();
        Calendar first = Calendar.getInstance();
        // Cleared so the month length comes from a plain first-of-month date.
        first.clear();
        first.set(year, month - 1, 1);
        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1;
        dayPicker.setMinValue(startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1);
        // Example: with a start on March 15 of year Y and an end on February 10 of Y+1, year Y
        // offers months 3 to 12 and March offers days 15 to 31, while February of Y+1 offers days
        // 1 to 10. A leap-year February inside the range gets 29 days.
        dayPicker.setMaxValue(endMonth ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void submit(View v) {
        Calendar date = Calendar.getInstance();
        // Cleared so the date handed on is midnight at the start of the picked day.
        date.clear();
        date.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        // The sheet is dismissed even when there is no listener.
        if (builder.listener != null) {
            builder.listener.onTimeSelect(date.getTime(), v);
        }
        dismiss();
    }

    public void show() {
        dialog.show();
        // The entry animation from PickerViewAnimateUtil plays on the sheet after the dialog is
        // shown.
        content.startAnimation(AnimationUtils.loadAnimation(builder.context,
                PickerViewAnimateUtil.getAnimationStyle(Gravity.BOTTOM, true)));
    }


    /** Slides the sheet out, then closes it. */
    public void dismiss() {
        int out = PickerViewAnimateUtil.getAnimationStyle(Gravity.BOTTOM, false);
        android.view.animation.Animation animation = AnimationUtils.loadAnimation(builder.context, out);
        content.startAnimation(animation);
        // Closing waits for the animation's own duration, so the animation can finish on screen
        // before the dialog goes.
        content.postDelayed(dialog::dismiss, animation.getDuration());
    }
}
