package app.expense

import android.net.Uri
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import java.io.File
import java.io.FilenameFilter

// Accepts an image (or octet-stream) receipt with the expected name under receipts/<folderName>.
class ReceiptFileFilter(val receiptManager: ExpenseReceiptManager, val fileName: String, val folderName: String) : FilenameFilter {
    override fun accept(file: File, name: String?): Boolean {
        val uri = Uri.fromFile(File(file, name.orEmpty()))
        val context = receiptManager.context
        // getType can return null for a file URI. orEmpty makes it "", which passes neither
        // content-type test.
        val contentTypeA = context.contentResolver.getType(uri).orEmpty()

        // name must equal fileName exactly, and the folder check matches the whole folder name
        // segment, so folderName "a" does not accept a path under receipts/ab.
        return (contentTypeA.startsWith("image") || context.contentResolver.getType(uri).orEmpty().contains("application/octet-stream")) && name == fileName && "$file/".contains("receipts/$folderName/")
    }
}
