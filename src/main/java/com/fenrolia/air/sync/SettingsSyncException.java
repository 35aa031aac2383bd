/*
 * Error type for settings sync failures, carrying a SyncException code.
 */
package com.fenrolia.air.sync;

public class SettingsSyncException extends SyncException {
    SettingsSyncException(String message, int errorCode) {
        super(message, errorCode);
    }
}
