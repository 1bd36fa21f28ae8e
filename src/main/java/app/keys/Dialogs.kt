/*
 * Context extensions that forward to AppUtils dialogs, so screens call them on a Context or
 * Fragment. Callers pass the cancel text before the OK text, while AppUtils takes OK first, so
 * each wrapper swaps them. showCloseCardDialog does its setup in the binding callback and gives
 * AppUtils an empty result handler, so callers get its outcomes only through the spinner and
 * button listeners it sets.
 */
package app.keys

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.managecard.CloseCardReason
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBinding

/**
 * The dialog helpers that the card screens call on a Context; each one builds on the flat-theme
 * dialogs of AppUtils.
 */
fun Context.showConfirmDialog(
    title: Any?,
    message: Any?,
    cancelText: Any,
    okText: Any,
    dialogConfig: (Dialog, AlertdialogFlatthemeBinding) -> Unit,
    onResult: (Dialog, ResponseResults) -> Unit,
): Dialog = AppUtils.showConfirmDialog(this, title, message, okText, cancelText, dialogConfig, onResult)

/**
 * No binding setup is needed here, so an empty configurator is passed and only the result handler
 * matters.
 */
fun Context.showActionDialog(
    title: Any?,
    message: Any?,
    cancelText: Any,
    okText: Any,
    onConfirm: (Dialog, ResponseResults) -> Unit,
): Dialog = AppUtils.showConfirmDialog(this, title, message, okText, cancelText, { _, _ -> }, onConfirm)

fun Context.showOkDialogWithDefaults(title: Any?, message: Any?, onOk: Function1<*, *>? = null): Dialog =
    AppUtils.showOkDialogWithDefaults(this, title, message, okListener = onOk)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so call this only
 * while it is.
 */
fun androidx.fragment.app.Fragment.showOkDialogWithDefaults(title: Any?, message: Any?, onOk: Function1<*, *>? = null): Dialog =
    requireContext().showOkDialogWithDefaults(title, message, onOk)

/**
 * The button label is always R.string.button_title_okay, whatever the caller shows.
 */
fun Context.showMessageDialog(title: Any?, message: Any?, onDismiss: (Dialog) -> Any): Dialog =
    AppUtils.showOKDialog(this, title, message, R.string.button_title_okay, onDismiss)

/**
 * The close-card dialog: picking a reason in its spinner runs onNegative with the reason ("" for
 * the prompt), OK runs onPositive with the dialog and the button, cancel runs onDismiss;
 * onOptionSelected styles the cancel button and onReasonSelected writes the message.
 */
fun Context.showCloseCardDialog(
    title: Any?,
    message: Any?,
    positiveText: Any,
    onPositive: (Dialog, Any?) -> Unit,
    onNegative: (Dialog, Any?) -> Unit,
    onOptionSelected: (Dialog, RenlaVexTextView) -> Unit,
    onReasonSelected: (RenlaVexTextView) -> Unit,
    onDismiss: (Dialog) -> Any,
): Dialog = AppUtils.showConfirmDialog(this, title, message, positiveText, R.string.cancel_label, { dialog, binding ->
    onReasonSelected(binding.tvMessage)
    // The prompt sits at index 0 so each spinner position indexes reasons directly: position 1 is
    // the first CloseCardReason name, and position 0 maps to "".
    val reasons = listOf("Select reason") + CloseCardReason.values().map { it.name }
    binding.spReason.visibility = View.VISIBLE
    binding.spReason.adapter = ArrayAdapter(dialog.context, android.R.layout.simple_spinner_dropdown_item, reasons)
    binding.spReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
            onNegative(dialog, if (position == 0) "" else reasons[position])
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
    // The OK click passes the clicked view as the second argument, not a reason or result.
    binding.tvOk.setOnClickListener { onPositive(dialog, it) }
    binding.tvCancel.setOnClickListener { onDismiss(dialog) }
    onOptionSelected(dialog, binding.tvCancel)
}, { _: Dialog, _: ResponseResults -> })
