package com.fenrolia.air.data

import com.fenrolia.air.data.di.apiModule
import com.fenrolia.air.data.di.authModule
import com.fenrolia.air.data.di.repositoryModule
import com.fenrolia.air.data.di.storeModule
import org.junit.Assert.assertNotNull
import org.junit.Test

class DataModulesTest : ServerTest() {

    /** Every definition of the data modules resolves, so each of its own dependencies is registered. */
    @Test
    fun everyDefinitionResolves() {
        listOf(apiModule, authModule, storeModule, repositoryModule)
            .flatMap { it.rootScope.definitions }
            .forEach { definition ->
                assertNotNull(definition.toString(), getKoin().get<Any>(definition.primaryType, definition.qualifier, null))
            }
    }
}
