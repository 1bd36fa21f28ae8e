/*
 * Shows a Material bottom sheet dialog fragment whose header, corner button, body, action buttons
 * and texts are all drawn from one BottomSheetController held in builder. The constructors pass
 * the sheet and its builder to a caller lambda from init, before the fragment is attached.
 * onViewCreated then calls applyBuilder, which reads the builder through the private extension
 * properties at the end of the file and writes the layout binding, the coordinator around the
 * sheet and its BottomSheetBehavior. updateBuilder changes the builder later and redraws only
 * while the fragment is resumed and its binding exists. The show overloads that return a sheet end
 * in showInManager, which returns an existing ContentBottomSheet under the same tag instead of
 * showing a second one.
 */
package com.renlavex.clearspendviews.bottomsheetdiag

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.util.ScreenHelpers
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.ListPopupWindow
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.setPadding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renlavex.clearspendviews.RenlaVexButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evravex.renlavex.Foreground
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ContentbottomsheetLayoutBinding
import app.bottomsheet.ContentItem as ActionBuilder
import app.bottomsheet.ActionClickListener
import app.bottomsheet.SelectionMode as ActionPlacement
import app.bottomsheet.BackKeyListener
import app.bottomsheet.BottomSheetState
import app.bottomsheet.ConfigEntry
import app.bottomsheet.ContentMode
import app.bottomsheet.ContentType
import app.bottomsheet.DisplayInfo
import app.bottomsheet.SheetConfig
import app.bridge.DelegatingWrapper
import app.bottomsheet.BottomSheetController as BottomSheetBuilder
import app.bottomsheet.SheetCornerButton as CloseButtonType
import app.bottomsheet.ContentBottomSheetDialog
import app.bottomsheet.ContentBottomSheetListener
import app.bottomsheet.ItemClickListener
import app.bottomsheet.Orientation
import app.bottomsheet.SheetContentBuilder
import app.bottomsheet.SheetLayoutRunnable
import app.bottomsheet.SheetSlideCallback
import app.bottomsheet.SheetViewFactory
import sheetparts.TextRole
import textutils.formatText
import app.callbacks3.ActivityTracker
import app.cards.ui.ClickListener
import java.lang.ref.WeakReference

/**
 * toCall receives this sheet paired with its builder and runs from init, so whatever it writes
 * into the builder is in place before onViewCreated reads it.
 */
class ContentBottomSheet(
    toCall: (Pair<ContentBottomSheet, BottomSheetBuilder>) -> Any? = {},
) : BottomSheetDialogFragment() {

    /*
     * Variables
     */
    lateinit var binding: ContentbottomsheetLayoutBinding
    // Class name used as the Log.i tag. In showInManager the parameter named tag is the fragment
    // tag, and this.tag is this name.
    private val tag = ContentBottomSheet::class.java.simpleName

    // The one configuration the sheet draws from. applyBuilder reads all of it on each call, so a
    // later change shows only when it goes through updateBuilder, setContent or refreshSheet while
    // the sheet is resumed.
    internal var builder = BottomSheetBuilder()
    // When true, onDismiss skips the state listener even if the state asks for it. This class only
    // reads it.
    internal var dismissed = false

    // Created on first use because requireContext needs an attached fragment. populateActions
    // configures it, and the more button shows it.
    internal val popupWindow: ListPopupWindow by lazy {
        ListPopupWindow(requireContext())
    }

    // Starts false and becomes true in onDismiss, so observers can tell that the sheet has gone.
    val dismissState = MutableLiveData(false)
    // Set from the builder's action placement (its anchor) in onViewCreated. selectionMode exposes
    // this same LiveData.
    internal val styleLiveData = MutableLiveData(ActionPlacement.BottomWith)
    /** Where the actions stay (below the content or always in view); the selection sheets set it. */
    val selectionMode get() = styleLiveData

    // One RecyclerView per sheet, built on first use with the fragment's context. applyBuilder
    // adds it to a container only when that container is empty, so each redraw reuses the same
    // view.
    private val recyclerView by lazy {
        RecyclerView(requireContext())
    }

    // The state icon last added to the coordinator. applyBuilder removes it before it may add a
    // new one, so redraws do not stack icons.
    private var iconView: ImageView? = null

    /** The form its users build it in; the flags are not read, and no config leaves the builder as it is. */
    constructor(flags: Int, config: ((Pair<ContentBottomSheet, BottomSheetBuilder>) -> Any?)?) :
        this(config ?: {})

    /** The form the expense report screens build it in: [bindingLambda] fills the builder; the header type is not read. */
    constructor(headerType: Int, bindingLambda: (ContentBottomSheet, BottomSheetBuilder) -> Unit) :
        this({ (sheet, builder) -> bindingLambda(sheet, builder) })

    /**
     * The form the dashboard's company picker builds it in: [adapter]'s fragment under a title
     * banner in its text, colour and font; the adapter hears when the fragment goes into the sheet
     * and when the sheet is dismissed.
     */
    constructor(adapter: SheetContentAdapter) : this({ (_, sheet) ->
        sheet.settings.label = adapter.getSheetTitleText()
        // the banner's text colour resource (DisplayInfo.height)
        sheet.settings.height = adapter.getSheetTitleColorId()
        // isHidden marks a sheet whose dismiss listener runs (see onDismiss)
        sheet.state.isHidden = true
        sheet.dataRequest.clearContentsExcept(ContentType.Fragment)
        // The pair's second part is the callback that applyBuilder invokes just before committing
        // the fragment into its container. Here it tells the adapter that its fragment was placed.
        sheet.dataRequest.fragmentContent =
            adapter.createFragment() to { _: ContentBottomSheet, _: Fragment -> adapter.onFragmentReplaced() }
        sheet.setOnDismissAction { adapter.onSheetDismissed() }
    }) {
        // A secondary constructor body runs after every property initializer and init block, so
        // the 0 given at the declaration does not overwrite this value. applyBuilder reads it
        // later, when onViewCreated draws the banner.
        titleFontId = adapter.getSheetTitleFontId()
    }

    /** The content and title of a sheet built from one fragment (see the constructor that takes it). */
    interface SheetContentAdapter {
        fun createFragment(): Fragment
        fun getSheetTitleText(): String
        fun getSheetTitleFontId(): Int
        /**
         * Read as a colour resource. applyBuilder passes it to context.getColor, and 0 leaves the
         * banner text colour unchanged.
         */
        fun getSheetTitleColorId(): Int
        fun onSheetDismissed()
        fun onFragmentReplaced()
    }

    /** The banner title's font resource; 0 keeps the layout's font. */
    private var titleFontId = 0

    // Each overload here except show(context, tag) returns the sheet that ends up showing. That is
    // an existing ContentBottomSheet under the same tag when there is one, so it need not be this
    // instance.
    fun showIn(activity: FragmentActivity, tag: String?) = showFromFragmentActivity(activity, tag)
    fun showIn(fragment: Fragment, tag: String?) = showFromFragment(fragment, tag)
    fun showSheet(fragment: Fragment, tag: String?) = showFromFragment(fragment, tag)
    fun showSheet(activity: FragmentActivity, tag: String?) = showFromFragmentActivity(activity, tag)
    // Uses the given manager directly, with no activity or fragment lookup.
    fun showSheet(manager: FragmentManager, tag: String?) = showInManager(manager, tag)
    fun show(fragment: Fragment, tag: String?) = showFromFragment(fragment, tag)
    // Returns nothing because, for a context that is not a FragmentActivity, the showing happens
    // inside the callback given to Foreground.runOnForegroundActivity.
    fun show(context: Context, tag: String?) = showFromContext(context, tag)

    /** Fills the sheet's builder with [action] (redrawn when the sheet is showing). */
    fun setContent(action: (BottomSheetBuilder) -> Unit) = updateBuilder { action(this) }

    /*
     * Lifecycle
     */
    init {
        // Runs during construction, before the fragment is attached, so the toCall lambda may only
        // fill the builder. requireContext and the dialog are not available yet.
        toCall(Pair(this, builder))
    }

    /*
     * Component Lifecycle
     */
    override fun getTheme() = 2132017433
    // Inflates with the fragment's own layoutInflater rather than the inflater argument, and with
    // no parent, because the dialog places the root. binding is lateinit and set only here, so
    // binding_initialized guards the calls that may come before it.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContentbottomsheetLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    // Runs for every dismissal, including those from dismissSheet and its aliases. dismissState
    // turns true first. The state listener then runs only when the state's isHidden flag is set
    // (dismissTracker) and dismissed is false.
    override fun onDismiss(dialogInf: DialogInterface) {
        super.onDismiss(dialogInf)
        dismissState.value = true

        builder.state.apply {
            if (dismissTracker && !dismissed) {
                try {
                    // The listener receives this sheet. An exception it throws is caught here, so
                    // super.onDismiss and dismissState are already done either way.
                    stateListener.invoke(this@ContentBottomSheet)
                } catch (ex: Exception) {
                }
            }
        }
    }

    // Applies only to a sheet whose state is not cancelable. Its dialog window stops dimming
    // behind it and lays out under the system bars with a light status bar. Cancelable sheets keep
    // the dialog defaults.
    override fun onResume() {
        super.onResume()
        // getBottomSheetDialog throws IllegalStateException when the dialog is not a
        // BottomSheetDialog. The catch lets onResume finish in that case.
        try {
            if (!builder.state.isCancelable) {
                getBottomSheetDialog().window?.let {
                    it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    it.decorView.systemUiVisibility =
                        it.decorView.systemUiVisibility or
                            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                    it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                    it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
                }
            }
        } catch (ex: Exception) {
        }
    }

    // Draws the sheet once its views exist. applyBuilder needs binding from onCreateView and the
    // dialog's coordinator and behavior, and both are in place by this point.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.fitsSystemWindows = true
        applyBuilder()

        // The callback is built with this sheet and registered on the behavior, so it hears the
        // sheet's slides and state changes. styleLiveData takes the builder's placement before the
        // callback is added.
        SheetSlideCallback(0, this).apply {
            styleLiveData.observe(
                this@ContentBottomSheet,
                Observer<ActionPlacement> {
                }
            )
            styleLiveData.value = builder.actions.placement
            getSheetBehavior().addBottomSheetCallback(this)
        }
    }

    // Supplies the module's ContentBottomSheetDialog built with this sheet. getBottomSheetDialog
    // casts the dialog to BottomSheetDialog and throws when it is another type.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ContentBottomSheetDialog(this, requireContext())
    }

    /*
     * Coordination
     */
    internal fun applyBuilder() {
        // Redraws every part of the sheet from the builder. It removes or replaces what an earlier
        // call drew (the icon, the list container contents, fragments by replace, action buttons),
        // so calling it again after updateBuilder is how a redraw happens.
        val settings = builder
        val state = settings.state
        val content = settings.content
        // The drawable shown above the sheet, or null for no icon.
        val iconDrawable = state.dragTracker.first as Drawable?

        // Configure State Icon
        binding.headerIcon.visibility = View.GONE
        // Removes the icon from the previous call if it is still in the coordinator, before a new
        // one may be added.
        iconView?.let { old ->
            if (getCoordinator().indexOfChild(old) != -1) {
                getCoordinator().removeView(old)
            }
        }
        iconDrawable?.let { drawable ->
            val sizeDp = 40f

            // The icon is 40 dp square and anchored to the Material sheet view
            // (design_bottom_sheet), so the coordinator positions it relative to the sheet as the
            // sheet moves.
            iconView = ImageView(context).apply {
                setImageDrawable(drawable)
                layoutParams = CoordinatorLayout.LayoutParams(
                    ScreenHelpers.dpToPx(sizeDp),
                    ScreenHelpers.dpToPx(sizeDp)
                ).apply {
                    anchorId = R.id.design_bottom_sheet
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }
                getCoordinator().addView(this, getCoordinator().childCount)
                // The max is taken after the icon is added, so the icon's own z is included. The
                // icon ends up 5 above the highest child, e.g. a sheet at z 16 puts it at 21, so
                // it draws over the sheet.
                z = getCoordinator().children.maxOf {
                    it.z
                } + 5f
            }
        }

        // Configure Main Container
        binding.sheetCard.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            it.layoutParams = params
        }

        // Configure corner radius
        state.peekHeight?.let {
            // peekHeight is used as the card's corner radius in pixels. When it is null, the card
            // keeps its layout radius.
            binding.sheetCard.radius = it.toFloat()
        }

        // Configure close button
        when (state.sheetState.ordinal) {
            // The corner button follows the SheetCornerButton ordinal: 0 shows a close icon, 1 a
            // back arrow, and 2 hides the button. Any other ordinal leaves the button as the
            // previous call set it.
            0 -> {
                binding.closeButton.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_close)
                    contentDescription = getString(R.string.close)
                    // The listener receives the state, the sheet and the button kind: 0 here and 1
                    // for the back arrow.
                    setOnClickListener(ActionClickListener(state, this@ContentBottomSheet, 0))
                }
            }

            1 -> {
                binding.closeButton.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_back_arrow)
                    // The back arrow's description is the options entry's done-button label when
                    // it is set, and otherwise the back string.
                    contentDescription = settings.options.doneButtonLabel ?: getString(R.string.back)
                    setOnClickListener(ActionClickListener(state, this@ContentBottomSheet, 1))
                }
            }

            2 -> {
                binding.closeButton.visibility = View.GONE
            }
        }

        // Update Header
        settings.header.let { header ->
            val backgroundColor = header.backgroundColor
            val backgroundRes = header.backgroundRes
            val textColor = header.textColor

            // The banner is hidden only when there is no background colour, no background resource
            // and the label is blank. Any one of these shows it: a label with both backgrounds 0
            // shows the banner on the layout's own background.
            if (backgroundColor == 0 && backgroundRes == 0 && header.label.isBlank()) {
                binding.banner.visibility = View.GONE
            } else {
                binding.banner.apply {
                    // A background resource wins over a colour when both are set.
                    if (backgroundRes != 0) {
                        setBackgroundResource(backgroundRes)
                    } else if (backgroundColor != 0) {
                        setBackgroundColor(backgroundColor)
                    }
                }
                binding.bannerText.apply {
                    text = header.label
                    if (textColor != 0) {
                        // textColor is a resource id resolved with getColor, while backgroundColor
                        // is already a colour value and is used as is.
                        setTextColor(context.getColor(textColor))
                    }
                    // Only the adapter constructor sets titleFontId, so other sheets keep the
                    // layout's font.
                    if (titleFontId != 0) typeface = ResourcesCompat.getFont(context, titleFontId)
                }
                binding.bannerImage.visibility = View.GONE
            }
        }

        // Configure Sheet Position/Size
        val options = content.options
        // Position is chosen by ContentMode ordinal. 1 expands the sheet and skips the collapsed
        // state. 2 expands it and stops dragging when the config is not cancelable. Each posts a
        // SheetLayoutRunnable (with 1 or 0) to the root's queue, so it runs after this call
        // returns. Other ordinals keep the behavior's defaults.
        when (options.position.ordinal) {
            1 -> {
                getSheetBehavior().skipCollapsed = true
                getSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
                binding.root.post(
                    SheetLayoutRunnable(this, 1)
                )
            }

            2 -> {
                binding.root.post(
                    SheetLayoutRunnable(this, 0)
                )
                getSheetBehavior().apply {
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                    // lockDrag is the config's not-cancelable flag.
                    if (options.lockDrag)
                        isDraggable = false
                }
            }
        }

        binding.root.viewTreeObserver.isAlive

        // Emptied on every call. The recycler and the secondary fragment are put back below when
        // the builder still has them.
        binding.listContainer.removeAllViews()

        // Attach fragment
        content.fragment?.let {
            // A pair of the fragment and a callback. The callback runs before the transaction, so
            // it sees the fragment before it is added.
            val eventSystem = it.second
            it.first.let { sheet ->
                if (sheet is ContentBottomSheetListener) {
                    sheet.bindSheet(this)
                }
                // When the config is full screen, prepareLayout empties fullContentContainer and
                // that container is used. Otherwise the fragment goes into fragmentContainer.
                val tracker =
                    prepareLayout(content, this) ?: binding.fragmentContainer // Select container
                eventSystem.invoke(this@ContentBottomSheet, sheet)
                // replace swaps out any fragment an earlier call put in that container, so a
                // redraw does not stack fragments. commit is asynchronous, so the fragment's view
                // exists only after the manager runs the transaction.
                childFragmentManager.beginTransaction().apply {
                    replace(tracker.id, sheet)
                    commit()
                }
                tracker.invalidate()
            }
        }

        // Content
        content.layout?.let {
            // A triple of a layout resource id, an optional value for a binding variable, and a
            // callback that receives the binding or, for a plain layout, the view.
            val contentId = it.first
            val component = it.second
            val attrs = it.third

            // When DataBindingUtil.inflate yields null, the layout is inflated plainly. Either
            // way, the pair holds what the callback receives and the view to add.
            val wrapper =
                DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, contentId, null, false)?.let { bound ->
                    // ViewDataBinding
                    component?.let { dynamic ->
                        // Set Dynamic Component
                        if (bound.setVariable(3, dynamic)) {
                            // setVariable reports whether the layout has that variable, and
                            // pending bindings run right away only when it does.
                            bound.executePendingBindings()
                        }
                    }
                    val root = bound.root
                    val firstChild by lazy { (root as? ViewGroup)?.getChildAt(0) }
                    // A list at the root, or as the root's first child, only produces a log hint;
                    // it is still added like any other view.
                    if (root is RecyclerView || root is ListView
                        || firstChild is RecyclerView || firstChild is ListView
                    ) {
                        // Warn about recommended implementation
                        Log.i(
                            tag,
                            "Recommended to use 'setRecyclerContent' to retain the performance benefits of using a list"
                        )
                    }
                    Pair<Any, View>(bound, bound.root)
                } ?: run {
                    // Regular Inflation
                    layoutInflater.inflate(contentId, null, false).let { view ->
                        Pair<Any, View>(view, view)
                    }
                }

            // The callback runs before the view is added to a container.
            attrs.invoke(this@ContentBottomSheet, wrapper.first)

            // Inflate layout
            val container: ViewGroup = prepareLayout(content, this)
                ?: binding.contentContainer // Select container
            // The container gets exactly one content view, replacing whatever an earlier call
            // added.
            if (container.childCount > 0)
                container.removeAllViews() // Remove any existing views
            container.addView(wrapper.second)

            // alter layout
            binding.root.requestLayout()
        }

        // Attach RecyclerView
        content.recycler?.let { action ->
            // Decide on container
            val tracker: ViewGroup =
                prepareLayout(content, this)
                    ?: binding.listContainer // Select container
            // On a redraw the list container was emptied above, so the shared recyclerView is
            // added again. A full screen container receives it after prepareLayout empties it.
            if (tracker.childCount == 0)
                tracker.addView(recyclerView)
            // The callback receives the same RecyclerView on every redraw.
            action.invoke(this@ContentBottomSheet, recyclerView)
        }

        // Add Fragment
        content.secondaryFragment?.let {
            val eventSystem = it.second
            it.first.let { sheet ->
                if (sheet is ContentBottomSheetListener) {
                    sheet.bindSheet(this)
                }
                // Goes into listContainer rather than fragmentContainer, unless the config is full
                // screen.
                val tracker =
                    prepareLayout(content, this) ?: binding.listContainer // Select container
                eventSystem.invoke(this@ContentBottomSheet, sheet)
                childFragmentManager.beginTransaction().apply {
                    replace(tracker.id, sheet)
                    commit()
                }
                // The fragment's view exists here only if it was created earlier. It is added by
                // hand when it has no parent.
                sheet.view?.let { v -> if (v.parent == null) tracker.addView(v) }
                tracker.invalidate()
            }
        }

        // Create Actions
        populateActions(settings)

        // Update Action Visibility
        binding.actionContainer.visibility = if (settings.actions.hasActions()) {
            // This runs after populateActions, so it sets the final visibility of the action
            // container.
            View.VISIBLE
        } else View.GONE

        // Update Configured Text
        settings.state.sheetState.let {
            // The text block is hidden when there is no corner button, all four texts are blank or
            // null, and no action goes to the drop-down. Otherwise each text view is set and
            // hidden on its own when empty.
            val textBuilder = settings.text
            if (
                it == CloseButtonType.None
                && textBuilder.title.isBlank()
                && textBuilder.primary.isBlank()
                && textBuilder.sub.isNullOrBlank()
                && textBuilder.minor.isNullOrBlank()
                && (settings.actions.items as List<ActionBuilder>).none { action -> action.inDropdown }
            ) {
                binding.textContainer.visibility = View.GONE
                return@let
            }

            binding.textContainer.visibility = View.VISIBLE
            // The primary text always passes through formatText. The title does so only when
            // formatTitle (the entry's isSecret flag) is set.
            binding.primaryText.text = formatText(textBuilder.primary)
            binding.titleText.text =
                if (textBuilder.formatTitle) formatText(textBuilder.title) else textBuilder.title

            binding.primaryText.visibility =
                if (textBuilder.primary.isBlank()) View.GONE else View.VISIBLE

            val sub = textBuilder.sub
            // Sub and minor are hidden only when null. A blank but non-null value keeps its view
            // visible with that text.
            if (sub == null) binding.subText.visibility =
                View.GONE
            else {
                binding.subText.text = sub
                binding.subText.visibility = View.VISIBLE
            }

            val minor = textBuilder.minor
            if (minor == null) binding.minorText.visibility =
                View.GONE
            else {
                binding.minorText.text = minor
                binding.minorText.visibility = View.VISIBLE
            }

            mapOf(
                TextRole.Title to binding.titleText,
                TextRole.Primary to binding.primaryText,
                TextRole.Sub to binding.subText,
                TextRole.Minor to binding.minorText,
            )
        }

        // Enable Event listeners
        view?.let {
            // The root takes focus in touch mode so it receives key events. BackKeyListener, built
            // with this sheet, handles them.
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.setOnKeyListener(BackKeyListener(this))
        }
    }

    // The cast throws ClassCastException for an Activity that is not a FragmentActivity.
    internal fun showFromActivity(activity: Activity, tag: String?): ContentBottomSheet {
        return (activity as FragmentActivity).let {
            showInManager(it.supportFragmentManager, tag)
        }
    }

    internal fun showFromFragment(
        fragment: Fragment,
        tag: String?
    ): ContentBottomSheet {
        // Uses the fragment's child manager, so the sheet belongs to that fragment and is found by
        // tag only there.
        return showInManager(fragment.childFragmentManager, tag)
    }

    internal fun showFromFragmentActivity(
        activity: FragmentActivity,
        tag: String?
    ): ContentBottomSheet {
        return showInManager(activity.supportFragmentManager, tag)
    }

    // A FragmentActivity context shows the sheet at once. Any other context hands the job to
    // Foreground.runOnForegroundActivity, whose activity goes through showFromActivity.
    internal fun showFromContext(context: Context, tag: String?) {
        when (context) {
            is FragmentActivity -> {
                showFromFragmentActivity(context, tag)
            }

            else -> Foreground.runOnForegroundActivity { showFromActivity(it, tag) }
        }
    }

    // With tag "pick" and a ContentBottomSheet already in the manager under "pick", that sheet is
    // returned and this one is never shown. A fragment of another type under the tag does not stop
    // this sheet from showing.
    private fun showInManager(manager: FragmentManager, tag: String?): ContentBottomSheet {

        // Check if sheet already exists
        manager.findFragmentByTag(tag)?.let {
            if (it is ContentBottomSheet) {
                Log.i(this.tag, "Returning sheet with tag: $tag")
                return it
            }
        }

        // Interact with the sheet
        if (tag != null)
            Log.i(this.tag, "Showing sheet with tag: $tag")
        // DialogFragment.show commits an add transaction. The dialog and views are created later,
        // so getBottomSheetDialog cannot be used right after this returns.
        show(manager, tag)
        return this
    }

    // The change always lands in builder, but the sheet redraws only while RESUMED with binding
    // set. A change made before showing is picked up by onViewCreated. One made while not resumed
    // waits for a later updateBuilder call.
    fun updateBuilder(action: BottomSheetBuilder.() -> Unit) {
        builder.apply(action)
        if (lifecycle.currentState == Lifecycle.State.RESUMED && binding_initialized()) {
            applyBuilder()
            binding.root.requestLayout()
        }
    }

    /** Closes the sheet (the names its callers close it by). */
    fun dismissSheet() = dismiss()
    fun closeSheet() = dismiss()
    fun close() = dismiss()
    fun hide() = dismiss()

    /** Draws the sheet again from its builder (when it is showing). */
    fun refreshSheet() = updateBuilder { }

    // The binding root sits in a FrameLayout supplied by the Material dialog, and that frame's
    // parent is the CoordinatorLayout. Both casts throw if the view is not yet in the dialog.
    private fun getContainer(): FrameLayout {
        return binding.root.parent as FrameLayout
    }

    private fun getSheetBehavior(): BottomSheetBehavior<*> {
        return getBottomSheetDialog().behavior
    }

    private fun getCoordinator(): CoordinatorLayout {
        return getContainer().parent as CoordinatorLayout
    }

    // Before the fragment has created its dialog, or when that dialog is not a BottomSheetDialog,
    // this throws IllegalStateException.
    fun getBottomSheetDialog(): BottomSheetDialog {
        return when (dialog) {
            is BottomSheetDialog -> {
                dialog as BottomSheetDialog
            }

            else -> throw IllegalStateException(
                "Can only be called after show() has been called"
            )
        }
    }

    /*
     * Internal
     */
    private fun prepareLayout(content: SheetContentBuilder, sheet: ContentBottomSheet): FrameLayout? {
        var layout: FrameLayout? = null
        // Only full screen content gets a container from here: it is emptied, made visible and
        // returned. Null tells the caller to use its own container. Every content kind calls this,
        // so with full screen set each later kind empties what an earlier one put there.
        if (content.options.fullScreen) {
            layout = sheet.binding.fullContentContainer
            layout.removeAllViews() // Remove old content
            layout.visibility = View.VISIBLE
        }
        return layout
    }

    // True once onCreateView has set binding.
    private fun binding_initialized() = this::binding.isInitialized

    /** The parts of the sheet that its runnables and callbacks lay out. */
    internal val container get() = getContainer()
    internal val coordinator get() = getCoordinator()
    internal val behavior get() = getSheetBehavior()
    internal val behavior2 get() = getSheetBehavior()

    fun findActionButton(tag: String?, action: AppCompatButton.() -> Unit) = findButtonByTag(tag, action)

    // Returns null before the view exists. Otherwise it finds the first action child whose tag's
    // string form equals tag, ignoring case, so "SAVE" finds a button tagged "save". Untagged
    // children are skipped, a null tag matches none, and action runs on the match before it is
    // returned.
    internal fun findButtonByTag(tag: String?, action: AppCompatButton.() -> Unit): AppCompatButton? {
        if (!binding_initialized()) return null

        // Try to locate the button
        return binding.actionContainer.children.firstOrNull {
            val itemTag = it.tag ?: return@firstOrNull false
            itemTag.toString().equals(tag, ignoreCase = true)
        }?.apply {
            (this as AppCompatButton).action()
        } as AppCompatButton?
    }

    // Rebuilds the action area from builder.actions. Labelled drop-down actions go into the popup
    // behind the more button, and labelled button actions become RenlaVexButtons in list order.
    // When no action has a label, the whole block is skipped and the previous buttons and more
    // button stay as they were.
    fun populateActions(builder: BottomSheetBuilder) {
        builder.actions.let { action ->
            (action.items as List<ActionBuilder>).filterNot {
                it.text.isBlank()
            }.takeIf {
                it.isNotEmpty()
            }?.run {
                // The drop-down and button filters are independent: an action that is both
                // selected and visible or enabled shows in both places.
                val dropdown = filter {
                    it.inDropdown
                }
                // Configure Drop Down
                if (dropdown.isNotEmpty()) {
                    val adapter =
                        dropdown.map { it.text }.let {
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_list_item_1,
                                it
                            )
                        }

                    // Calculate the correct width based on entries and text
                    adapter.run {
                        // The popup width is estimated as the first row's text size in pixels
                        // times the length of the longest label. With a 42 px text size and a
                        // 10-character label, the popup is 420 px wide.
                        val m: TextView =
                            this.getView(
                                0,
                                null,
                                getCoordinator()
                            ) as TextView
                        val calculatePixels =
                            dropdown.map { it.text }.maxByOrNull {
                                it.length
                            } ?: ""
                        ((m.textSize * calculatePixels.length).toInt())
                    }.let { w ->
                        // Configure the pop up window
                        popupWindow.apply {
                            // The popup hangs from the more button, aligned to its end, and is
                            // modal. ItemClickListener receives a copy of the drop-down list and
                            // this sheet.
                            anchorView = binding.moreButton
                            width =
                                w
                            setDropDownGravity(Gravity.END)
                            isModal = true
                            setAdapter(adapter)
                            setOnItemClickListener(ItemClickListener(ArrayList(dropdown), this@ContentBottomSheet))
                        }
                    }

                    // Update UI
                    binding.moreButton.visibility = View.VISIBLE
                    // popupWindow is the same lazy instance on every redraw, so the click always
                    // shows the adapter set by the latest call.
                    binding.moreButton.setOnClickListener {
                        popupWindow.show()
                    }
                } else binding.moreButton.visibility =
                    View.GONE

                // Clear the container
                binding.actionContainer.removeAllViews()

                // Create inline buttons
                filter {
                    it.isButton
                }.forEach {
                    // Create a view
                    val layout =
                        if (it.styleRes == 0) {
                            // With no style resource, the button takes only its flag map. With a
                            // style, the context is wrapped in that theme and the style is also
                            // passed as the default style, so its attributes apply.
                            val appContext = requireContext()
                            RenlaVexButton(appContext, buttonFlags = it.attributes)
                        } else {
                            RenlaVexButton(ContextThemeWrapper(getContext(), it.styleRes), null, it.styleRes, it.attributes)
                        }
                    WeakReference(layout)
                    // Apply base styling
                    layout.apply {
                        // The base look is set before customize runs, so a customize hook can
                        // override padding, size or text.
                        setPadding(ScreenHelpers.dpToPx(10f))
                        gravity = Gravity.CENTER
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 14 sp.
                        setTextSize(2, 14f)
                        text = it.text
                        isEnabled = it.isEnabled
                        // The action's id becomes the view tag that findButtonByTag matches.
                        tag = it.id

                        run {
                            // Size the button depending on orientation and style
                            builder.actions.let { action ->
                                val dimension = if (action.orientation == Orientation.HORIZONTAL) 0 else ViewGroup.LayoutParams.MATCH_PARENT
                                val params =
                                    android.widget.LinearLayout.LayoutParams(
                                        dimension,
                                        ScreenHelpers.dpToPx(55f),
                                        1f // Weight set at 1
                                    )
                                if (it.styleRes == 0) {
                                    params.setMargins(ScreenHelpers.dpToPx(6f), ScreenHelpers.dpToPx(4f), ScreenHelpers.dpToPx(6f), ScreenHelpers.dpToPx(4f))
                                } else {
                                    val attrs: IntArray =
                                        intArrayOf(android.R.attr.layout_marginHorizontal, android.R.attr.layout_marginVertical)
                                    // Margins come from the style's layout_marginHorizontal and
                                    // layout_marginVertical, and each one is used for both of its
                                    // sides.
                                    val typedArray = context.theme.obtainStyledAttributes(it.styleRes, attrs)
                                    // The fallbacks 6 and 4 are raw pixel values, while the other
                                    // branch passes its margins through ScreenHelpers.dpToPx.
                                    params.setMargins(
                                        typedArray.getDimensionPixelSize(0, 6),
                                        typedArray.getDimensionPixelSize(1, 4),
                                        typedArray.getDimensionPixelSize(0, 6),
                                        typedArray.getDimensionPixelSize(1, 4)
                                    )
                                    typedArray.recycle()
                                }
                                layoutParams = params
                            }

                            // Apply custom configuration
                            it.customize.invoke(this)
                        }

                        // Handle on clicked
                        setOnClickListener(
                            ClickListener(it, 5, this@ContentBottomSheet)
                        )
                    }

                    // Set orientation
                    binding.actionContainer.orientation =
                        if (builder.actions.orientation == Orientation.HORIZONTAL) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL

                    // Add view to container
                    binding.actionContainer.addView(layout)
                }

                // Actions that are neither inline buttons nor drop down entries
                filter {
                    !it.isButton && !it.inDropdown
                }.forEach {
                }

                // Handle initial load condition for buttons
                if (binding.actionContainer.childCount == 0) {
                    binding.actionContainer.visibility = View.GONE
                } else binding.actionContainer.requestLayout()
            }
        }

        return
    }

    /*
     * Companion
     */
    companion object {

        /*
         * Helpers
         */
        fun isShowing(context: Context, tag: String?): Boolean {
            // True only when context is a FragmentActivity whose own support manager holds a
            // ContentBottomSheet under tag. Sheets in a fragment's child manager, or any
            // non-activity context, give false.
            return when (context) {
                is FragmentActivity -> {
                    context.supportFragmentManager.findFragmentByTag(tag).let {
                        it is ContentBottomSheet
                    }
                }

                else -> false
            }
        }
    }
}

/*
 * The builder (BottomSheetController) keeps its parts under other names than this sheet reads
 * them by: content = dataRequest, header = settings, actions = eventHandler, text = options.
 */
private val BottomSheetBuilder.content get() = dataRequest
private val BottomSheetBuilder.header get() = settings
private val BottomSheetBuilder.actions get() = eventHandler
/**
 * A new SheetTexts is built on every read, so each read takes the entry's current values.
 */
private val BottomSheetBuilder.text get() = SheetTexts(options)

/** The state's flag that the sheet's own dismissal reaches its state listener. */
private val BottomSheetState.dismissTracker get() = isHidden
private val DelegatingWrapper.first get() = delegate

private val SheetContentBuilder.options get() = config
private val SheetConfig.position get() = mode
/**
 * Full screen is the one ContentMode that sends content into fullContentContainer (see
 * prepareLayout).
 */
private val SheetConfig.fullScreen get() = mode == ContentMode.FullScreen
/**
 * Dragging is turned off only in the ordinal 2 position, and only for a config that is not
 * cancelable.
 */
private val SheetConfig.lockDrag get() = !isCancelable
@Suppress("UNCHECKED_CAST")
private val SheetContentBuilder.fragment get() = fragmentContent as Pair<Fragment, (ContentBottomSheet, Fragment) -> Unit>?
@Suppress("UNCHECKED_CAST")
private val SheetContentBuilder.secondaryFragment get() = fragmentContentAlt as Pair<Fragment, (ContentBottomSheet, Fragment) -> Unit>?
private val SheetContentBuilder.layout get() = resourceContent
@Suppress("UNCHECKED_CAST")
private val SheetContentBuilder.recycler get() = recyclerContent as ((ContentBottomSheet, RecyclerView) -> Unit)?

/** The header banner: its colour value, background resource and text colour resource. */
private val DisplayInfo.backgroundColor get() = width
private val DisplayInfo.backgroundRes get() = gravity
private val DisplayInfo.textColor get() = height

/**
 * The placement that onViewCreated copies into styleLiveData.
 */
private val app.bottomsheet.BottomSheetBuilder.placement get() = anchor
private val app.bottomsheet.BottomSheetBuilder.items get() = actions
/**
 * Matches the actions that populateActions turns into buttons: labelled and visible or enabled.
 * Actions that are only in the drop-down do not make the action container visible.
 */
private fun app.bottomsheet.BottomSheetBuilder.hasActions() = actions.any { it.isButton && it.text.isNotBlank() }

/** An action: its label, whether it goes to the drop-down or is a button, its style and flags. */
private val ActionBuilder.text: CharSequence get() = title ?: ""
private val ActionBuilder.inDropdown get() = isSelected
// A button: an action its setup marks visible, or enabled (the message sheet's and the review's only action set only that).
private val ActionBuilder.isButton get() = isVisible || isEnabled
/**
 * iconRes is used as the button's style resource, and 0 means the plain button.
 */
private val ActionBuilder.styleRes get() = iconRes
@Suppress("UNCHECKED_CAST")
private val ActionBuilder.attributes get() = (extras ?: emptyMap<String, Boolean>()) as Map<String, Boolean>
@Suppress("UNCHECKED_CAST")
private val ActionBuilder.customize: (AppCompatButton) -> Unit
    get() = { button -> (onLongClick as ((Any?) -> Any?)?)?.invoke(button) }

/** The sheet's texts as the options entry holds them: title = key, primary = value. */
private class SheetTexts(entry: ConfigEntry) {
    /**
     * A null key or value becomes an empty string, so applyBuilder's blank checks treat it as
     * empty text. Sub and minor stay nullable.
     */
    val title: String = entry.key ?: ""
    val primary: String = entry.value ?: ""
    val sub: String? = entry.description
    val minor: String? = entry.title
    val formatTitle = entry.isSecret
}

/** A fragment content that is told which sheet holds it. */
private fun ContentBottomSheetListener.bindSheet(sheet: ContentBottomSheet) = onContentBottomSheet(sheet)
