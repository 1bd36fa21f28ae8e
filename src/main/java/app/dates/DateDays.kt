package app.dates

import app.executors.ComposeModifierMerger
import java.util.Date

/** Midnight (UTC, in milliseconds) of the calendar day that the date falls on here. */
fun Date.toEpochDay(): Long = ComposeModifierMerger.dateToMillis(this)
