/*
 * One card control row: icon, title, control type, mutable status text and a disabled flag.
 */
package app.welvemex

data class CardControlItem(val iconResId: Int?, val title: String?, val cardControlItemType: CardControlType?, var status: String? = null, var isDisabled: Boolean = false)
