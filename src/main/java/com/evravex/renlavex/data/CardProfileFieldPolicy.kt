/*
 * Holds untyped, nullable show and edit values, so callers must check their types before use.
 */
package com.evravex.renlavex.data

data class CardProfileFieldPolicy(val show: Any?, val edit: Any?)
