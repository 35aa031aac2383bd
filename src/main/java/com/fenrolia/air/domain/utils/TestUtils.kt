package com.fenrolia.air.domain.utils

import java.util.Locale
import java.util.UUID

/**
 * Random values for the entity factories.
 */
object TestUtils {

    fun randomString(): String = UUID.randomUUID().toString()

    fun randomLocale(): Locale = Locale.getAvailableLocales().random()
}
