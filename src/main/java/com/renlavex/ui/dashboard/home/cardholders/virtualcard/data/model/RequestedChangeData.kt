package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

/**
 * Nothing here requires currentDetails and requestedDetails to have equal lengths.
 */
data class RequestedChangeData(
    val title: String,
    val currentDetails: List<String>, // List of current details
    val requestedDetails: List<String> // List of requested details
)
