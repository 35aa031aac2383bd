package com.fenrolia.air.data.di

import com.fenrolia.air.data.api.retrofit.AppInfo
import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.auth.FirebaseAuthenticator
import com.fenrolia.air.data.store.DeviceLocalStore
import com.fenrolia.air.domain.auth.Authenticator
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * AppInfo and ReverseGeocoder are not declared in the data modules; they must come from another
 * loaded module, or resolution fails at first use.
 */
val apiModule = module {
    single {
        // The trailing slash keeps the version segment when relative paths are resolved against
        // this base.
        // The system property api.base.url points the client at another server, such as a local
        // stand-in for runs and tests.
        RestClient(
            androidContext(),
            System.getProperty("api.base.url", "https://api.airquality.example/2.0/"),
            get<AppInfo>()
        )
    }
}

/**
 * Koin resolves lazily, so module load order does not matter, but RestClient and DeviceLocalStore
 * must be loaded before the first Authenticator lookup.
 */
val authModule = module {
    single<Authenticator> {
        FirebaseAuthenticator(
            get<RestClient>(),
            get<DeviceLocalStore>()
        )
    }
}

/**
 * The repositories of RepositoryModule, bound under the domain interfaces and qualifiers that
 * their users ask for.
 */
val repositoryModule = module(moduleDeclaration = RepositoryModule)
