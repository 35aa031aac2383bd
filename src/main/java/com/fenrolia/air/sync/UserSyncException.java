/*
 * Error type for user profile sync failures, carrying a SyncException code.
 */
package com.fenrolia.air.sync;

public class UserSyncException extends SyncException {
    UserSyncException(String message, int errorCode) {
        super(message, errorCode);
    }
}
