package app.backbutton

import android.content.DialogInterface

/** The click of a dialog's item list: hands the chosen item to onSelected and closes the dialog. */
class FilterBottomSheetRenderer(private val onSelected: Function1<*, *>, private val items: List<*>) :
    DialogInterface.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (onSelected as (Any?) -> Any?).invoke(items[which])
        dialog?.dismiss()
    }
}
