/*
 * Form event carrying the new date as an unparsed string.
 */
package app.changes


data class DateChanged(val date: String): FormEvent()
