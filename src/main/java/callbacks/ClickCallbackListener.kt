package callbacks

import android.view.View

/** A binding whose click listeners call back into it, told apart by their source id. */
interface ClickCallbackListener {
    fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
}
