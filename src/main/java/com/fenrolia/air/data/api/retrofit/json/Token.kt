/*
 * Pairs a token string with its user_id and two Long timestamps.
 */
package com.fenrolia.air.data.api.retrofit.json

data class Token(
        val user_id: Long,
        val token: String,
        val created_at: Long,
        val expired_at: Long
)
