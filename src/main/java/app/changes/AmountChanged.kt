/*
 * Form event carrying the new amount, kept as raw text.
 */
package app.changes


data class AmountChanged(val amount: String): FormEvent()
