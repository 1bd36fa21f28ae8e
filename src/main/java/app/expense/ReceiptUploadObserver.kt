/*
 * Handles one receipt-upload result. It stops observing and hides the progress bar, then either
 * reports a missing image URI or builds and checks a file name before passing the record on. The
 * name comes from the note field, or else from the record's displayName, with a timestamp used for
 * camera captures. A name that fails the check disables the upload button, shows the name error
 * and clears record. A valid name is stored on the record, the dialog-close observer is
 * registered, and then onConfirm runs.
 */
package app.expense

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.text.ObserveWithObj
import app.text.StringUtils
import app.keys.AppUtils.Companion.showOkDialogWithDefaults
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ExpenseUploadReciptLayoutBinding
import kotlin.jvm.internal.Ref

public class ReceiptUploadObserver(
    public val activity: Activity,
    public val dialog: Dialog,
    public val lifecycleOwner: LifecycleOwner?,
    public val liveData: MutableLiveData<*>,
    public val presenter: ExpenseReceiptManager,
    public val binding: ExpenseUploadReciptLayoutBinding,
    public val record: Ref.ObjectRef<Observer<*>?>,
    public val onConfirm: (Dialog, ReceiptRecord, MutableLiveData<*>) -> Unit,
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        val liveData = liveData
        val binding = binding
        val activity = activity
        val record = record
        val dialog = dialog
        val presenter = presenter
        val lifecycleOwner = lifecycleOwner
        val onConfirm = onConfirm
        o as ObserveWithObj
        o.data as ReceiptRecord
        // The observer carried in o is detached from its source first, so later emissions do not
        // reach it.
        o.self.removeObserver(o.observer)
        binding.progressBar.setVisibility(View.GONE)
        val url = o.data.imageUri
        // With no image URI, only the error dialog is shown; the button, the record and the error
        // text stay as they were.
        if (url == null) {
            showOkDialogWithDefaults(
                activity,
                activity.getString(R.string.error_dialog_title),
                "Unknown error, try again later"
            )
        } else {
            var filename = binding.noteInput.text.toString()
            if (filename.isEmpty()) {
                val displayName = o.data.displayName
                filename = displayName
                if (displayName == "Camera") {
                    // A camera capture is named by the current time in milliseconds, a string of
                    // digits that passes the check below.
                    filename = System.currentTimeMillis().toString()
                } else {
                    val fileExtensionPattern = presenter.fileExtensionPattern
                    if (fileExtensionPattern.containsMatchIn(displayName)) {
                        val split = fileExtensionPattern.split(displayName)
                        // Keeps the text before the first match of the extension pattern.
                        filename = split.first()
                    }
                }
            }
            val filename2 = filename.toString()
            // This is the part before the last dot, or the whole name when there is no dot. For
            // example, "Lunch.jpg" gives "Lunch", and "jpg" is checked as the extension.
            var filename3 = filename2.substringBeforeLast(".", filename2)

            val filenamePattern = StringUtils.URL_PATTERN
            // Allowed characters are letters, digits, space, $, &, #, _, backslash, apostrophe and
            // hyphen, both before and after the last dot. Anything else disables upload, shows the
            // error and clears record.
            if (!(Regex("^[0-9a-zA-Z $&#_\\\\'-]+$").matches(filename3)) ||
                !(Regex("^[0-9a-zA-Z $&#_\\\\'-]*$").matches(filename2.substringAfterLast(".", "")))) {
                binding.uploadButton.setEnabled(false)
                binding.receiptView.binding.fileNameErrorText.setVisibility(View.VISIBLE)
                record.element = null
            } else {
                // The stored name is filename2; both parts around its last dot were checked.
                o.data.displayName = filename2
                ExpenseReceiptManager.observeDialogClose(liveData, lifecycleOwner, presenter, dialog)
                onConfirm(dialog, o.data, liveData)
            }
        }
    }
}
