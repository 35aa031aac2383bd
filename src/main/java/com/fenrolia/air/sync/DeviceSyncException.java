/*
 * Exception raised for device sync failures; it carries a message and an integer error code, both
 * passed to SyncException.
 */
package com.fenrolia.air.sync;

public class DeviceSyncException extends SyncException {

    DeviceSyncException(String message, int code) {
        super(message, code);
    }
}
