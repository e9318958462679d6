package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications received on this device, oldest first. Nothing in the program stores the
 * notifications it receives, so the list is empty.
 */
public class NotificationViewModel extends ViewModel {
    private final List<Object> notifications = new ArrayList<>();

    /**
     * Returns the kept list itself; this class never adds to it.
     */
    public List<Object> getNotificationEntityList() {
        return notifications;
    }
}
