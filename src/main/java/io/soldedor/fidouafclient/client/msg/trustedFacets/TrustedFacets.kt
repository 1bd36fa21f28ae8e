package io.soldedor.fidouafclient.client.msg.trustedFacets

import F7.JsonClass

import io.soldedor.fidouafclient.client.msg.Version

/**
 * Represents a trusted facet.
 */
@JsonClass(generateAdapter = true)
class TrustedFacets(val version: Version?,
                    val ids: List<String>?)
