// Stand-in for the Fetch2 download manager (not served by the registry here): the networks a download
// may use.
package com.tonyofrancis.fetch2;

/** Which networks downloads may use. */
public enum NetworkType {
    GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED
}
