package com.renlavex.ui.dashboard.management.replacecard

/** The state of a card request that the replace and lost/stolen screens show. */
sealed class AppState {
    object LOADING : AppState()
    data class FAILURE(val errorText: String?) : AppState()
}
