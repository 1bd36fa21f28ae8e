/*
 * A serializable logo: url is non-null, while height, width, type and alt text are nullable
 * strings.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Logos(
        val url: String  = "",
        val height: String? = null,
        val width: String? = null,
        val type: String? = null,
        val altTxtTag: String? = null) : Serializable
