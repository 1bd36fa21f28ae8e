/*
 * A predicate for `all` that is false only for InspectableModifier elements.
 */
package app.ui.layout

val NotInspectable: (ModifierElement) -> Boolean = { it !is InspectableModifier }
