/*
 * Form event carrying the updated description text for the form.
 */
package app.changes


data class DescriptionChanged(val description: String) : FormEvent()
