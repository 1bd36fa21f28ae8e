/*
 * Maps string keys to CmidOptions entries under the "cmidOptions" field.
 */
package com.evravex.renlavex.data

import java.util.HashMap

data class ConfigurableMetaResponse(
    val cmidOptions : HashMap<String,CmidOptions>
)
