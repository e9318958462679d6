package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the reminder alarm set below API 26 (the alarm screen only cancels it). */
public class ReminderReceiver extends BroadcastReceiver {
    /**
     * Empty body: receiving the alarm has no effect here.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
