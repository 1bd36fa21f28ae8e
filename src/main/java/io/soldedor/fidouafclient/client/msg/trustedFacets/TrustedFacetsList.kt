package io.soldedor.fidouafclient.client.msg.trustedFacets

import com.squareup.moshi.JsonClass

/**
 * Represents the list of trusted facets file contents returned by the Trusted Facet endpoint.
 */
@JsonClass(generateAdapter = true)
class TrustedFacetsList(val trustedFacets: List<TrustedFacets>)
