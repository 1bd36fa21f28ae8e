/*
 * Helpers that wrap a mutable list as an ObservableList and subscribe a listener to a single
 * Events kind by its name.
 */
package com.renlavex.data

import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport

private fun <T> MutableList<T>.toObserve(config: ObservableList<T>.() -> Unit = {}) =
    ObservableList(this, config)

fun PropertyChangeSupport.addPropertyChangeListener(event: ObservableList.Events, listener: PropertyChangeListener) =
    addPropertyChangeListener(event.name, listener)
