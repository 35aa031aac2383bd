/*
 * Reads the device's Android API level from Build on each access.
 */
package com.fenrolia.library.core.utils

import android.os.Build

object DeviceUtils {

    val sdkVersionCode: Int
        get() = Build.VERSION.SDK_INT
}
