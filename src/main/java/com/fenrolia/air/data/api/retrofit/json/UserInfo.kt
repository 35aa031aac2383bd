/*
 * Holds one user record: a non-null Long id, with all other fields nullable and mutable.
 */
package com.fenrolia.air.data.api.retrofit.json

data class UserInfo(
        var id: Long,
        var email: String?,
        var first_name: String?,
        var last_name: String?,
        var gender: String?,
        var birth_date: Long?,
        var debug_app: Boolean?
)
