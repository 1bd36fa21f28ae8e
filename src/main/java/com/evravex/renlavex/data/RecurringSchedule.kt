package com.evravex.renlavex.data

import java.io.Serializable

/**
 * The autopay schedule the balance and payments screen observes (recurringScheduleLiveData): the
 * frequency and amount text, the amount text while the schedule is paused, and its end date.
 */
data class RecurringSchedule(
    var frequencyAmount: String? = null,
    var pausedFrequencyAmount: String? = null,
    var endDate: String? = null
) : Serializable
