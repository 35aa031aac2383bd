/*
 * Keeps two device credentials, an installation id and a password, in private SharedPreferences,
 * and each value is a random UUID created and saved the first time it is read. getCredentials
 * reads both through that lazy step, so it never returns an empty pair, and after eraseCredentials
 * the next read creates fresh values.
 */
package com.fenrolia.air.data.utils.credentials

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

object LocalCredentialsUtils {

    private const val PREFERENCES_NAME = "USER_DATA"

    private const val KEY_INSTALLATION_ID = "INSTALLATION_ID"
    private const val KEY_PASSWORD = "PASSWORD"

    fun eraseCredentials(context: Context) {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

        //Erasing credentials
        preferences.removeKey(KEY_INSTALLATION_ID)
        preferences.removeKey(KEY_PASSWORD)
    }

    fun getCredentials(context: Context): LocalCredentials {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return LocalCredentials(
            installationId = preferences.get(KEY_INSTALLATION_ID),
            password = preferences.get(KEY_PASSWORD)
        )
    }

    private fun SharedPreferences.removeKey(key: String) {
        edit().remove(key).apply()
    }

    // Returns the stored value, generating and persisting a random UUID on first access
    fun SharedPreferences.get(key: String): String {
        // apply writes to disk later, but the in-memory preferences hold the new value at once, so
        // a second read in the same process returns the same UUID.
        var string = getString(key, null)
        if (string == null) {
            string = UUID.randomUUID().toString()
            edit().putString(key, string).apply()
        }
        return string
    }

    data class LocalCredentials(
        val installationId: String,
        val password: String
    )
}
