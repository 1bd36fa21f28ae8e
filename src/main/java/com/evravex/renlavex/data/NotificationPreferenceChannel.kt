/*
 * One delivery channel of a preference: type name and nullable on/off state.
 */
package com.evravex.renlavex.data

data class NotificationPreferenceChannel(
    val type: String?,
    val state: Boolean?
)
