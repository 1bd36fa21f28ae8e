package app.dashboard.handlers

import android.view.View

// The show and hide calls of the summary page (SummaryTransactionsFragment) on its views.

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
