package app.recycler

import android.view.View
import pokercc.android.expandablerecyclerview.ExpandableAdapter

/**
 * The base of the app's view holders that keep a binding: a holder for the binding's root, usable
 * in an expandable list (the cardholder filter's groups and options).
 */
open class BaseViewHolder(view: View) : ExpandableAdapter.ViewHolder(view)
