package com.tornevo.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The reminder service used from API 26 on (the alarm screen only stops it). */
public class TimerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }
}
