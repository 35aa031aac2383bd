/*
 * Signals notification sync failures with a message and error code.
 */
package com.fenrolia.air.sync;

public class NotificationsSyncException extends SyncException {
    NotificationsSyncException(String message, int errorCode) {
        super(message, errorCode);
    }
}
