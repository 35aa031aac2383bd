/*
 * Holds the version, package, OS, password and installation values for the REST client;
 * versionExtended is rebuilt on each read, so "1.2" with code 45 gives "1.2 (45)".
 */
package com.fenrolia.air.data.api.retrofit

/**
 * Contains data about the application.
 */
data class AppInfo(var versionName: String,
                   var versionCode: Long,
                   var packageName: String,
                   var osName: String,
                   var osVersion: String,
                   var password: String,
                   var installationId: String) {

    val versionExtended: String
            get() = "$versionName ($versionCode)"
}
