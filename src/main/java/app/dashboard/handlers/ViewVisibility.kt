package app.dashboard.handlers

import android.view.View

// The show and hide calls of the summary page (ViewAllTransactionsFragment2) on its views.

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
