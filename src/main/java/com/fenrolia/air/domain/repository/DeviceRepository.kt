/*
 * Contract of two argument-less device actions and one Boolean version check.
 */
package com.fenrolia.air.domain.repository

interface DeviceRepository {

    fun deleteDevice()

    fun updateDevice()

    fun isVersionAuthorized(): Boolean
}
