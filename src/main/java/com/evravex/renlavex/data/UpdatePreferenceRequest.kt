/*
 * Request body holding, for one domain, each category's channels and enabled flag.
 */
package com.evravex.renlavex.data

data class UpdatePreferenceRequest(
  val domain: String,
  val settings: List<Setting>
) {
  data class Setting(
    val channels: List<Channel>,
    val category: String,
    val enabled: Boolean
  )
}
