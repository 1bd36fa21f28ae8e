/*
 * Holds a single untyped delegate, chosen by whichever constructor ran, and each method casts it
 * back to the type it needs, so callers must pair a method with a matching delegate.
 */
package app.bridge

import app.dashboard.callbacks.ApiUrls as ApiEnvironment
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class DelegatingWrapper {
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    // The kind selects which empty collection is wrapped.
    constructor(kind: Int) {
        delegate = when (kind) {
            25 -> LinkedHashSet<Any?>()
            28 -> HashMap<Any?, Any?>()
            else -> ArrayList<Any?>()
        }
    }

    constructor(factory2: LayoutInflater.Factory2) {
        delegate = factory2
    }

    constructor()

    fun buildReceiptUrl(thumbnailSize: Int, receiptId: String?, clientId: String?): String {
        val base = (delegate as ApiEnvironment).baseUrl() + "/expense-management"
        // A size of 64 appends &thumbnailSize=64x64; zero or negative sizes add nothing, and null
        // ids appear as the text null.
        val thumbnail = if (thumbnailSize > 0) "&thumbnailSize=${thumbnailSize}x$thumbnailSize" else ""
        return "$base/receipts/$receiptId?clientId=$clientId$thumbnail"
    }

    fun onCreateView(view: View?, name: String, context: Context, set: AttributeSet): View? {
        // Throws unless the delegate is a Factory2.
        return (delegate as LayoutInflater.Factory2).onCreateView(view, name, context, set)
    }
}
