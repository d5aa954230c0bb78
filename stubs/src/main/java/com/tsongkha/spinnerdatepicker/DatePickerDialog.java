// Stand-in for the SpinnerDatePicker library (not served by any registry here): the platform's date picker dialog.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.DatePicker;

public class DatePickerDialog extends android.app.DatePickerDialog {
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int month, int day) {
        super(context, theme, listener == null ? null : listener::onDateSet, year, month, day);
    }
}
