/*
 * Holds one comment with its author's id and names; Gson maps each JSON key to the same-named
 * field.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * commentDateTime defaults to 0 rather than null, though its Long? type still allows null.
 */
class Comment(
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("commentDateTime")
    var commentDateTime: Long? = 0,
    @SerializedName("commentBy")
    var commentBy: String? = null,
    @SerializedName("commentByFirstName")
    var commentByFirstName: String? = null,
    @SerializedName("commentByLastName")
    var commentByLastName: String? = null,
) : Serializable
