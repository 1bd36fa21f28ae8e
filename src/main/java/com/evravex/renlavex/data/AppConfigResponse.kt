/*
 * Holds a nullable list of AppConfig entries and a nullable next-page token.
 */
package com.evravex.renlavex.data

data class AppConfigResponse (
    val configurations : List<AppConfig>?,
    val nextPageToken : String?
)
