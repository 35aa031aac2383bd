/*
 * Declares the Koin module of app-level bindings, each pulling the Android Context from the
 * container, so a Context must be registered before any of them is resolved. The factory entries
 * build a new AppInfo, email validator or API key string on every lookup, while Analytics and the
 * crash manager are single shared instances.
 */
package com.fenrolia.air.di

import android.content.Context
import com.fenrolia.air.R
import com.fenrolia.air.analytics.Analytics
import com.fenrolia.air.data.api.retrofit.AppInfo
import com.fenrolia.air.data.utils.credentials.LocalCredentialsUtils
import com.fenrolia.air.device.di.Qualifiers
import com.fenrolia.air.domain.manager.LoggerManager
import com.fenrolia.air.utils.CrashUtils
import com.fenrolia.air.utils.input.EmailRegexValidator
import com.fenrolia.library.core.utils.DeviceUtils
import org.koin.dsl.module

val appModule = module {
    factory {
        // Because this is a factory, stored credentials are read again on each injection of
        // AppInfo.
        val credentials = LocalCredentialsUtils.getCredentials(get<Context>())
        AppInfo(
            "3.2.00",
            30045,
            "com.fenrolia.air",
            "ANDROID",
            DeviceUtils.sdkVersionCode.toString(),
            credentials.password,
            credentials.installationId
        )
    }
    factory {
        EmailRegexValidator(get<Context>().getString(R.string.regex_email))
    }
    // The qualifier keeps this String binding apart from any other String binding.
    factory(Qualifiers.GOOGLE_API_KEY) {
        get<Context>().getString(R.string.google_api_key)
    }
    single { Analytics(get<Context>()) }
    // Binds the CrashUtils object itself as the crash manager implementation.
    single<LoggerManager.CrashManager> { CrashUtils }
}
