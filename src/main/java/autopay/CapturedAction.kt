package autopay

import app.fido2.AuthDevice
import com.evravex.renlavex.databinding.ViewPdfViewerBinding
import com.renlavex.data.ObservableList

/**
 * An action with captured values; the kind picks it. Kind 9: one device's credential is removed,
 * so its id in the shared list of removals is cleared. Kind 14: the statement PDF is shown.
 */
class CapturedAction(private val captured: Any?, private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            9 -> {
                val removals = captured as ObservableList<String?>
                val index = removals.indexOf((target as AuthDevice).id)
                if (index >= 0) removals[index] = null
            }
            else -> (value as ViewPdfViewerBinding).pdfView.fromBytes(captured as ByteArray).load()
        }
    }
}
