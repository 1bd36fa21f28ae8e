/*
 * Form event carrying the new virtual card name as text.
 */
package app.changes


data class VirtualCardNameChanged(val name: String) : FormEvent()
