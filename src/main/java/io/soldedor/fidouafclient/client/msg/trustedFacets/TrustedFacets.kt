package io.soldedor.fidouafclient.client.msg.trustedFacets

import com.squareup.moshi.JsonClass

import io.soldedor.fidouafclient.client.msg.Version

/**
 * Represents a trusted facet.
 */
@JsonClass(generateAdapter = true)
class TrustedFacets(val version: Version?,
                    val ids: List<String>?)
