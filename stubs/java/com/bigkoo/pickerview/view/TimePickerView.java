// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): no served build fits here.
// Own code written from the app's calls: a plain dialog with list columns that hands the pick to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** One column for each shown field of year, month, day, hour, minute, second. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final boolean[] type;
    private final String[] labels;
    private final List<Integer> shown = new ArrayList<>();

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start,
                          Calendar end, boolean[] type, String[] labels) {
        super(context);
        this.listener = listener;
        this.date = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        this.start = start;
        this.end = end;
        this.type = type != null ? type : new boolean[]{true, true, true, false, false, false};
        this.labels = labels;
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < this.type.length && this.type[i]) {
                shown.add(i);
            }
        }
        fill();
    }

    public void setDate(Calendar date) {
        this.date.setTimeInMillis(date.getTimeInMillis());
        fill();
    }

    private int low(int field) {
        return field == 0 ? (start != null ? start.get(Calendar.YEAR) : 1900) : field == 2 ? 1 : 0;
    }

    private int high(int field) {
        switch (field) {
            case 0: return end != null ? end.get(Calendar.YEAR) : 2100;
            case 1: return 11;
            case 2: return date.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 23;
            default: return 59;
        }
    }

    private void fill() {
        for (int c = 0; c < shown.size(); c++) {
            int field = shown.get(c);
            String label = labels != null && field < labels.length && labels[field] != null ? labels[field] : "";
            List<String> rows = new ArrayList<>();
            for (int v = low(field); v <= high(field); v++) {
                rows.add((field == 1 ? v + 1 : v) + label);
            }
            setColumn(c, rows, date.get(FIELDS[field]) - low(field));
        }
    }

    @Override
    protected void onPicked(int column, int position) {
        int field = shown.get(column);
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(FIELDS[field], low(field) + position);
        if (field != 2) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        fill();
    }

    @Override
    protected void onSubmit(View v) {
        Calendar picked = (Calendar) date.clone();
        // Unlike the library, whose wheels offer only dates inside the range set by setRangDate,
        // this stub lists every value of each column and applies the range only on confirm, where
        // a date before the start or after the end is replaced by that bound.
        if (start != null && picked.before(start)) {
            picked = (Calendar) start.clone();
        } else if (end != null && picked.after(end)) {
            picked = (Calendar) end.clone();
        }
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), v);
        }
    }
}
