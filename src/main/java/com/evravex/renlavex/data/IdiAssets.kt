/*
 * Holds asset ids and a status, plus a details list that starts empty rather than null.
 */
package com.evravex.renlavex.data

import java.util.ArrayList

data class IdiAssets(
    var correlationId: String? = null,
    var statusCode: String? = null,
    var assetId: String? = null,
    var assetDetails: ArrayList<AssetDetails> = arrayListOf()
)
