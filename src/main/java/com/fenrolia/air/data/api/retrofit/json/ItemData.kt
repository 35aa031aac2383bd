/*
 * Holds a dated entry with an optional title, message, their colour strings, image and url.
 */
package com.fenrolia.air.data.api.retrofit.json

import android.graphics.Color
import java.util.Date

data class ItemData(
    val start_date: Date,
    val end_date: Date,
    val title: String?,
    val title_color: String?,
    val message: String?,
    val message_color: String?,
    val image: String?,
    val url: String?
) {
    /**
     * A null colour gives null; otherwise Color.parseColor turns a string such as '#FF0000' into a
     * colour int and throws IllegalArgumentException on an unknown string.
     */
    fun getTitleColorInt() = title_color?.let { Color.parseColor(it) }
    fun getMessageColorInt()= message_color?.let { Color.parseColor(it) }

}
