package app.bottomsheet

import androidx.fragment.app.Fragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/**
 * What a sheet's setup fills (ContentBottomSheet draws it):
 * - state: the corner button (sheetState: Cancel = close, Back = back, None = none) and what its
 *   click runs (stateListener, also run by the back key and on dismissal when isHidden is set); the
 *   icon above the sheet (dragTracker.delegate, a Drawable); isDraggable; peekHeight = corner radius.
 * - dataRequest: the content, one at a time (setResourceContent / requestResource, setRecyclerContent,
 *   setFragmentContentChecked / attachToFragment, setFragmentContent); config.setExpanded(true) opens
 *   it over the whole screen, config.setLoadingFlag / setLoading the loading flag.
 * - eventHandler: the action buttons (addAction { title, id, isVisible = button, isSelected = in the
 *   drop-down, iconRes = style, extras, onClick }), their orientation and anchor.
 * - options: the texts: key = title, value = primary text, description = sub text, title = minor
 *   text, isSecret = the title is formatted.
 * - settings: the banner: label, width = background colour, gravity = background resource, height =
 *   text colour resource.
 */
class BottomSheetController {

    val state = BottomSheetState()
    val dataRequest = SheetContentBuilder()
    val eventHandler = BottomSheetBuilder()
    /**
     * The entry starts with a blank key and value and is marked secret.
     */
    val options = ConfigEntry().apply {
        key = ""
        value = ""
        isSecret = true
    }
    val settings = DisplayInfo().apply {
        label = ""
    }

    /** The event handler (the sheet's actions and their orientation) under its setups' name. */
    val anchor get() = eventHandler

    init {
        // runs the default, empty configuration block
        SheetAction.CONTROLLER_ACTION.invoke(this)
    }

    /** Fills the sheet's texts (title, primary, sub and minor text). */
    fun configureTitle(block: ConfigEntry.() -> Unit) = options.apply(block)

    fun setLoading(value: Boolean) {
        dataRequest.config.apply {
            setLoadingFlag(value)
        }
    }

    fun setOnDismissAction(value: (ContentBottomSheet) -> Any?) {
        state.stateListener = value
    }

    fun setBehavior(e: SheetCornerButton) {
        state.sheetState = e
    }

    /**
     * Other content types are cleared first, so the resource is the only content left set.
     */
    fun loadResource(res: Int, runner: Function2<*, *, *>) {
        dataRequest.apply {
            clearContentsExcept(ContentType.Resource)
            // The middle slot stays null. Mode 0 hands the runner the inflated View (a plain layout);
            // a runner that takes a binding goes through requestResource.
            resourceContent = Triple(res, null, SheetCallbackWrapper(0, runner))
        }
    }

    /** requestResource in the member form that the sheet setups call. */
    fun requestResource(res: Int, runner: Function2<*, *, *>) = requestResource(this, res, runner)

    fun attachToFragment(fragment: Fragment) {
        dataRequest.setFragmentContentChecked(fragment)
    }

    companion object {
        @JvmStatic
        fun requestResource(c: BottomSheetController, i: Int, n: Function2<*, *, *>) {
            // Static entry point. Unlike loadResource, this does not call clearContentsExcept, so
            // earlier content is not removed here.
            c.dataRequest.setResourceContent(i, null, n)
        }
    }
}
