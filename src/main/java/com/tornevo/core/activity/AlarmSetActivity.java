package com.tornevo.core.activity;

import android.app.ActivityManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TimePicker;

import com.tornevo.core.R;

import java.util.Calendar;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.ViewClickListener;

/**
 * The water reminder: the sleeping time (ViewClickListener 0), the waking-up time (ScreenClickListener kind 1)
 * and cancelling the reminder (ClickDispatcher 0).
 */
public class AlarmSetActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by ScreenClickListener before it asks for the waking-up time. */
    public static final int WAKE_UP_REQUEST = 0;

    /** The chosen sleeping time. */
    public Calendar calendar;

    /** The chosen waking-up time. */
    public Calendar wakeUpTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        findViewById(R.id.sleep_time_button).setOnClickListener(new ViewClickListener(this, 0));
        findViewById(R.id.wake_up_time_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 1));
        findViewById(R.id.cancel_reminder_button).setOnClickListener(new ClickDispatcher(this, 0));
    }

    /** Whether a service of the given class is running in this app. */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, so the list is not cut short.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // A match is made by full class name only.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Takes the sleeping time picked in the dialog. */
    public static final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
        public final AlarmSetActivity activity;

        public TimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // calendar must be set before the dialog reports a time, or this throws
            // NullPointerException. Only the hour (0–23) and minute change; the date and seconds
            // stay as they were.
            activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.calendar.set(Calendar.MINUTE, minute);
        }
    }

    /** Takes the waking-up time picked in the dialog. */
    public static final class TimeListener implements TimePickerDialog.OnTimeSetListener {
        public final AlarmSetActivity activity;

        public TimeListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // wakeUpTime must be non-null by now. As with the sleeping time, only the hour and
            // minute are replaced.
            activity.wakeUpTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.wakeUpTime.set(Calendar.MINUTE, minute);
        }
    }
}
