/*
 * Holds a single string in a data class, so two instances are equal when their strings match.
 */
package app.text

data class CurrencyNumberCode(val field: String)
