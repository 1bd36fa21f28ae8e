package dialogs

import android.content.DialogInterface
import app.callbacks3.ResultCallback
import com.renlavex.data.enums.ResponseResults

/** A dialog button that reports to a ResultCallback, by [kind]: 2 reports OK. */
class DialogButtonListener(private val callback: ResultCallback, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> callback.onResult(ResponseResults.OK)
        }
    }
}
