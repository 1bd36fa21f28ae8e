package app.expense

import android.net.Uri
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import java.io.File
import java.io.FilenameFilter

// Accepts an image (or octet-stream) receipt with the expected name under receipts/<folderName>.
class ReceiptFileFilter(val receiptManager: ExpenseReceiptManager, val fileName: String, val folderName: String) : FilenameFilter {
    override fun accept(file: File, name: String?): Boolean {
        val uri = Uri.fromFile(file)
        val context = receiptManager.context
        // getType can return null for a file URI. orEmpty makes it "", which passes neither
        // content-type test.
        val contentTypeA = context.contentResolver.getType(uri).orEmpty()

        // name must equal fileName exactly, but the folder check is a substring test on the whole
        // path, so folderName "a" also accepts a path under receipts/ab.
        return (contentTypeA.startsWith("image") || context.contentResolver.getType(uri).orEmpty().contains("application/octet-stream")) && name == fileName && file.toString().contains("receipts/$folderName")
    }
}
