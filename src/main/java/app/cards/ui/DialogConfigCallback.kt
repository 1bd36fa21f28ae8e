package app.cards.ui

import android.app.Dialog
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBinding

/** Adjusts an action dialog before its texts and buttons are filled in (the dialog, its views). */
typealias DialogConfigCallback = (Dialog, AlertdialogFlatthemeBinding) -> Unit
