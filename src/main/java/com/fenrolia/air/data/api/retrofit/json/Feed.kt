/*
 * Holds a list of feed items together with a more flag and an integer offset.
 */
package com.fenrolia.air.data.api.retrofit.json

data class Feed (val items: List<FeedItem>, val more: Boolean, val offset: Int)
