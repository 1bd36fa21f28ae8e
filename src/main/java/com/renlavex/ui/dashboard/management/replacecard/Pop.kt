package com.renlavex.ui.dashboard.management.replacecard

/** A message popup: its title and text, either of which may be left out. */
data class Pop(val title: String? = null, val text: String? = null)
