/*
 * Declares an empty class that cannot be instantiated, because its only constructor is private.
 */
package com.renlavex.ui.dashboard.adapters

class `CustomSegmentRecyclerViewAdapter$Companion` private constructor()
