/*
 * Wraps one center name string, which stays null until filled, since there is no setter.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** An offline center. */
public class OfflineCenterModel implements Serializable {

    private String offlineCenter;

    public OfflineCenterModel() {
    }

    public String getOfflineCenter() {
        return offlineCenter;
    }
}
