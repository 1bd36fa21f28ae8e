/*
 * Shows a bottom sheet where the user picks one of four containers, writes feedback and rates,
 * then submits. onViewCreated wires numbered click actions, a text watcher and a rating listener.
 * It also observes app state and the view model's share result and error. selectRating keeps a
 * single highlighted selection, records its key and decides whether submit is enabled. viewBinding
 * is only set in onCreateView, so every later method depends on that having run.
 */
package app.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.accessibility.RatingAccessibilityDelegate
import app.creditlimit.update.DispatchingTextWatcher
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.Utils
import app.dashboard.handlers.FunctionObserver
import app.data.ApiService
import com.renlavex.ui.dashboard.management.ShareFeedbackViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.FragmentShareFeedbackBinding

class ShareFeedbackFragment(val fullScreen: Boolean) : CardControlType() {
    lateinit var viewBinding: FragmentShareFeedbackBinding

    /**
     * Created by ShareFeedbackViewModelProvider on first access, not when the fragment is
     * constructed.
     */
    val viewModel: ShareFeedbackViewModel by lazy {
        ShareFeedbackViewModelProvider(this).invoke()
    }

    lateinit var utils: Utils

    lateinit var sessionContext: SessionContext

    lateinit var networkService: ApiService

    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * The unchecked cast trusts ExpenseFilters kind 0 to return a view-to-key map. selectRating
     * copies the key of the picked view into selectedKey.
     */
    private val viewKeys: Map<View, String> by lazy {
        ExpenseFilters(this, 0).invoke() as Map<View, String>
    }

    /**
     * Each list is destructured as icon, label and container. A list shorter than three throws
     * IndexOutOfBoundsException in selectRating.
     */
    private val ratingViews: Map<View, List<View>> by lazy {
        ExpenseFilters(this, 1).invoke() as Map<View, List<View>>
    }

    var selectedView: View? = null
    var hasSelection: Boolean = false
    /**
     * Submit is enabled only while this is above zero and hasSelection is true.
     */
    var feedbackCount: Int = 0
    lateinit var sfUtils: ApiUrls

    lateinit var errorUtils: ErrorHandler

    var selectedKey: String? = null

    /** The feedback is still being written: its result has not been shown yet. */
    val isFeedbackOpen: Boolean get() = viewBinding.buttonRow.visibility == View.VISIBLE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflater.inflate(R.layout.fragment_share_feedback, container, false)
        val binding = FragmentShareFeedbackBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        // Submit starts disabled until selectRating finds both feedback and a selection.
        binding.submitButton.isEnabled = false

        val binding2 = viewBinding
        binding2.thirdContainer.setOnClickListener(ShareFeedbackClickListener(this, 0))
        binding2.fourthContainer.setOnClickListener(ShareFeedbackClickListener(this, 1))
        binding2.firstContainer.setOnClickListener(ShareFeedbackClickListener(this, 2))
        binding2.secondContainer.setOnClickListener(ShareFeedbackClickListener(this, 3))
        binding2.feedbackInput.addTextChangedListener(DispatchingTextWatcher(10, binding2))
        binding2.ratingBar.onRatingBarChangeListener = RatingChangeListener(this, binding2)
        binding2.button.setOnClickListener(ShareFeedbackClickListener(this, 4))
        binding2.submitButton.setOnClickListener(ShareFeedbackClickListener(this, 5))
        binding2.photoView.setOnClickListener(ShareFeedbackClickListener(this, 6))
        viewBinding.resultPanel.closeButton.setOnClickListener(ShareFeedbackClickListener(this, 7))

        // Each observer is bound to viewLifecycleOwner, so callbacks stop once the view is
        // destroyed. Each callback is wrapped in a FunctionObserver with code 26.
        AppStateHolder.appState.observe(viewLifecycleOwner, FunctionObserver(26, FeedbackCallback(this, 0)))

        viewModel.shareResult.observe(viewLifecycleOwner, FunctionObserver(26, FeedbackCallback(this, 1)))
        viewModel.shareError.observe(viewLifecycleOwner, FunctionObserver(26, FeedbackCallback(this, 2)))

        viewBinding.ratingBar.setAccessibilityDelegate(RatingAccessibilityDelegate(1, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireContext()
        // Behavior state 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully
        // expanded. The dialog is kept in a field for later access.
        bottomSheetDialog = BottomSheetDialog(ctx, R.style.BottomSheetDialogTheme).also { dialog ->
            dialog.behavior.state = 3
        }

        return bottomSheetDialog
    }

    fun dismissSheet() {
        // Full-screen mode is left before dismissal only when the fragment was built with
        // fullScreen true.
        if (fullScreen) {
            utils.exitFullScreen((requireActivity()))
        }

        dismiss()
    }

    fun selectRating(target: View?) {
        val binding = viewBinding
        hasSelection = true
        // The previous selection is reset first. A view missing from ratingViews falls back to
        // three nulls, so nothing is changed for it.
        selectedView?.let {
            val (iconView, labelView, containerView) = ratingViews[it] ?: listOf(null, null, null)
            iconView?.background = ResourcesCompat.getDrawable(resources, R.drawable.background_view_not_selected, null)
            (labelView as? TextView)?.setTextColor(resources.getColor(R.color.deep_purple, null))
            containerView?.visibility = View.GONE
        }

        // Passing null clears the selection. selectedKey then becomes viewKeys[null] and submit is
        // disabled.
        if (target == null) {
            hasSelection = false
        }
        target?.let {
            val (iconView, labelView, containerView) = ratingViews[it] ?: listOf(null, null, null)
            iconView?.background = ResourcesCompat.getDrawable(resources, R.drawable.background_view_selected, null)
            (labelView as? TextView)?.setTextColor(resources.getColor(R.color.white, null))
            containerView?.visibility = View.VISIBLE
        }
        selectedView = target

        selectedKey = viewKeys[target]
        // Example: with feedbackCount 3 and a non-null target, submit is enabled. With
        // feedbackCount 0, or after a null target, it stays disabled.
        binding.submitButton.isEnabled = feedbackCount > 0 && hasSelection
    }
}
