/*
 * Base checked exception for sync failures, carrying a numeric code whose meaning depends on the
 * subclass.
 */
package com.fenrolia.air.sync;

class SyncException extends Exception {
    private int mErrorCode;

    SyncException(String message, int errorCode) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
