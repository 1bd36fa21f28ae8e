/*
 * One domain and category preference with enabled flag and channel states; channels has no
 * default.
 */
package com.evravex.renlavex.data

data class NotificationPreferenceResponse(
    val domain: String? = null,
    val category: String? = null,
    val enabled: Boolean? = null,
    val channels: List<NotificationPreferenceChannel>?,
)
