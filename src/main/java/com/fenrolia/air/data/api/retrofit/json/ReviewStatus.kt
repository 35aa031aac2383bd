/*
 * Carries a single non-null Boolean named prompt and nothing else.
 */
package com.fenrolia.air.data.api.retrofit.json

data class ReviewStatus(val prompt: Boolean)
