// Stand-in for the Fetch2 download manager (not served by the registry here): why a download failed.
package com.tonyofrancis.fetch2;

/** Why a download or request failed. */
public enum Error {
    NONE, UNKNOWN, REQUEST_ALREADY_EXIST, REQUEST_DOES_NOT_EXIST, CONNECTION_TIMED_OUT, HTTP_NOT_FOUND, FILE_NOT_CREATED
}
