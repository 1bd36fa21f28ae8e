package app.dashboard.adapters

import android.app.Dialog
import android.view.View

/** A row of the category dialog (TravelListAdapter mode 0): the dialog that the adapter holds as its listener closes. */
fun dismiss(adapter: TravelListAdapter) = View.OnClickListener { (adapter.listener as Dialog).dismiss() }
