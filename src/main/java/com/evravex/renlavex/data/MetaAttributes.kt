/*
 * Serializable holder for one nullable string attribute, null unless set.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class MetaAttributes(
    val BootstrapGroupEnrichmentMillis: String? = null
) : Serializable
