/*
 * Holds a named Koin qualifier for definitions keyed GOOGLE_API_KEY.
 */
package com.fenrolia.air.device.di

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

object Qualifiers {

    val GOOGLE_API_KEY: StringQualifier = named("GOOGLE_API_KEY")

}
