/*
 * Holds an asset's data, type, height and width, all nullable.
 */
package com.evravex.renlavex.data

data class AssetDetails (
    var data: String ?= null,
    var type: String?= null,
    var height: Int?= null,
    var width: Int?= null
)
