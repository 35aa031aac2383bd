package com.fenrolia.air.data

import com.fenrolia.air.data.di.apiModule
import com.fenrolia.air.data.di.authModule
import com.fenrolia.air.data.di.repositoryModule
import com.fenrolia.air.data.di.storeModule
import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.repository.DeviceRepository
import com.fenrolia.air.domain.repository.GlobalRepository
import com.fenrolia.air.domain.repository.LocationDataRepository
import com.fenrolia.air.domain.repository.LocationRepository
import com.fenrolia.air.domain.repository.MapsRepository
import com.fenrolia.air.domain.repository.ReviewRepository
import com.fenrolia.air.domain.repository.SensorRepository
import com.fenrolia.air.domain.repository.SettingsRepository
import com.fenrolia.air.domain.repository.UserRepository
import com.fenrolia.air.domain.repository.WidgetRepository
import org.junit.Assert.assertNotNull
import org.junit.Test

class DataModulesTest : ServerTest() {

    /**
     * Every definition of the data modules resolves, so each of its own dependencies is registered,
     * and so does every key under which the domain layer asks these modules for something.
     */
    @Test
    fun everyDefinitionAndEveryDomainRequestResolves() {
        val definitions = listOf(apiModule, authModule, storeModule, repositoryModule)
            .flatMap { it.rootScope.definitions }
            .map { it.primaryType to it.qualifier }
        val domainRequests = listOf(
            UserRepository::class to null, DeviceRepository::class to null, GlobalRepository::class to null,
            SettingsRepository::class to SettingsRepository.SETTINGS_REPOSITORY_QUALIFIER,
            SettingsRepository::class to SettingsRepository.NOTIFICATION_SETTINGS_REPOSITORY_QUALIFIER,
            SensorRepository::class to null, LocationRepository::class to null, LocationDataRepository::class to null,
            MapsRepository::class to null, ReviewRepository::class to null, WidgetRepository::class to null,
            Authenticator::class to null
        )
        (definitions + domainRequests).forEach { (type, qualifier) ->
            assertNotNull("$type $qualifier", getKoin().get<Any>(type, qualifier, null))
        }
    }
}
