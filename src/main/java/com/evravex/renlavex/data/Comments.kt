/*
 * Wraps a list of Comment objects read from the JSON key "comments", empty by default.
 */
package com.evravex.renlavex.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class Comments(
    @SerializedName("comments")
    var comments: List<Comment> = listOf()
) : Serializable
