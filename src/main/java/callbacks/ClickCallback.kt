package callbacks

import android.view.View

/** A view's click listener that hands the click to [listener] under [sourceId]. */
class ClickCallback(private val listener: ClickCallbackListener, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(callbackArg_0: View?) = listener._internalCallbackOnClick(sourceId, callbackArg_0)
}
