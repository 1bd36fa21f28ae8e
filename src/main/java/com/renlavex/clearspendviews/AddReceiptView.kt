/*
 * A receipt picker layout that shows a prompt with clickable footer links until an image is
 * chosen, then a drop zone with the file name and the image. loadImage turns a Uri into a
 * ReceiptRecord, hands it to ImageOrientationFixer on a background job kept in loadJob, and checks
 * the file name. showLoadedImage draws a record with Glide and either publishes it through
 * loadedContent or first asks expenseHelper for OCR. clearImage and onDetachedFromWindow reset
 * this state. Initializers run top to bottom, so the injection block must come before any property
 * that reads an injected field.
 */
package com.renlavex.clearspendviews

import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.callbacks3.StyleableIds
import app.callbacks3.FragmentComponentImpl
import app.cards.ui.ClickListener
import app.cards.ui.MultiActionClickListener
import app.callbacks3.FragmentComponentImpl as AddReceiptViewComponent
import app.renlavex.ui.CapturePhotoAction
import app.renlavex.ui.ImageSource
import app.renlavex.ui.ImageStatus
import app.renlavex.ui.PaymentStepNavigation
import app.renlavex.ui.ReceiptClickListener
import app.renlavex.ui.ReceiptPickHandler
import app.renlavex.ui.StateEditAction
import app.dashboard.actions.CardScreenAction
import app.data.LocalDataStore
import app.phone.DataSize
import app.phone.DataUnit
import app.text.ImageOrientationFixer
import app.ui.actions.ViewBindingAction
import com.bumptech.glide.RequestManager
import com.bumptech.glide.d
import app.util.DateViewHelpers
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.ExpenseUploadDottedPromptBinding
import dagger.hilt.android.internal.managers.ViewComponentManager
import dynamicloader.BiometricChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import spans.SpanUtils

class AddReceiptView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0), GeneratedComponentManager<Any> {
    /**
     * Created on the first generatedComponent call, which the injection block makes during
     * construction; it is declared above that block so its null initializer has already run.
     */
    private var viewComponentManager: ViewComponentManager? = null
    /**
     * The background job started by loadImage; clearImage cancels it, and so does
     * onDetachedFromWindow while it is still active.
     */
    internal var loadJob: kotlinx.coroutines.Job? = null
    lateinit var lifecycleOwnerFragment: Fragment
    lateinit var lifecycleOwnerActivity: Activity

    /**
     * Guards the injection block; it sits above that block so it already holds false when the
     * block runs.
     */
    private var initialized: Boolean = false

    internal lateinit var clientInfo: CurrentClientInfo
    internal lateinit var expenseHelper: ExpenseReceiptManager
    internal lateinit var sessionContext: SessionContext
    internal lateinit var databaseService: LocalDataStore

    init {
        // Hilt field injection
        if (!initialized) {
            initialized = true
            // The generated component is cast straight to FragmentComponentImpl, which is imported
            // under two names; a view hosted by a different component type throws
            // ClassCastException here.
            val component = (generatedComponent() as AddReceiptViewComponent) as FragmentComponentImpl
            // Per-activity objects come from the activity component, and app-wide ones from the
            // singleton component's providers.
            val activityComponent = component.activityComponent
            clientInfo = activityComponent.currentClientInfo()
            expenseHelper = activityComponent.expenseHelper()
            val singletonComponent = component.singletonComponent
            sessionContext = singletonComponent.sessionContextProvider.get()
            databaseService = singletonComponent.databaseServiceProvider.get()
        }
    }

    /**
     * Inflated and attached to this layout; the footer init block and every method below rely on
     * it, so it must stay above them.
     */
    var binding: ExpenseUploadDottedPromptBinding =
        ExpenseUploadDottedPromptBinding.inflate(DateViewHelpers.layoutInflater(this), this, true)
    /**
     * Reads the injected sessionContext, so it must stay below the injection block; with no
     * logged-in user it falls back to an empty string.
     */
    var userIdToBeUsed: String = sessionContext.loggedInUser?.id ?: ""

    /**
     * The glide getter reads this value on first use and casts it to RequestManager;
     * CapturePhotoAction with 0 is the initializer.
     */
    private val glideLazy = lazy(CapturePhotoAction(this, 0))

    /**
     * Goes from NoContent to Processing while loadImage handles a new Uri. It becomes Ready when
     * showLoadedImage gets a record with an OCR response, and clearImage sets NoContent again.
     */
    var imageStatus: ImageStatus = ImageStatus.NoContent
        internal set
    var imageReadyListener: (Any?) -> Any? = StateEditAction.UriHandler
    /**
     * clearImage calls this with true, including when a detach cancels an active load.
     */
    var imageRemovedListener: (Any?) -> Any? = StateEditAction.BooleanHandler

    /**
     * clearImage deletes the file behind the loaded Uri only when this is Camera.
     */
    internal var imageSource: ImageSource = ImageSource.None
    /** The picked image still being processed (cleared once it is shown). */
    internal var pendingUri: Uri? = null

    /**
     * Set only when showLoadedImage has a record with an OCR response; loadImage(null) sets it
     * back to null, and openImageOptions and clearImage act only while it holds a record.
     */
    var loadedContent: MutableLiveData<ReceiptRecord?> = MutableLiveData()
    /**
     * True while the picked file's base name fails the pattern check in loadImage; loadImage(null)
     * and clearImage set it back to false.
     */
    var fileNameError: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        attrs?.let {
            // Index 0 is read as a flag that picks the required or the optional footer text; when
            // the attribute is absent the default false selects the optional text.
            val attrsArray = context.obtainStyledAttributes(it, StyleableIds.attrsTwo)

            binding.footerText.setText(
                if (attrsArray.getBoolean(0, false))
                    context.getString(R.string.add_receipt_required)
                else
                    context.getString(R.string.add_receipt_optional),
            )
            attrsArray.recycle()
        }
    }

    /**
     * Throws if BiometricChecker.findActivity returns null for this view's context.
     */
    internal val activity: Activity
        get() = BiometricChecker.findActivity(context)!!

    internal val glide: RequestManager
        get() = glideLazy.value as RequestManager

    internal fun loadImage(uri: Uri?) {
        // The status is cleared first, so a null Uri ends at NoContent and a real one moves on to
        // Processing below.
        imageStatus = ImageStatus.NoContent
        // A null Uri restores the empty prompt and drops the published record and the file-name
        // error.
        if (uri == null) {
            loadedContent.value = null
            binding.promptLayout.visibility = View.VISIBLE
            binding.dropZoneLayout.visibility = View.GONE
            binding.fileNameErrorText.visibility = View.GONE
            fileNameError.value = false
        } else {
            binding.promptLayout.visibility = View.GONE
            binding.dropZoneLayout.visibility = View.VISIBLE
            val fileName = d.displayNameOf(context, uri)
            imageStatus = ImageStatus.Processing
            // A new record has sortIndex -1 and an empty clientId until it is processed.
            val record = ReceiptRecord()
            record.clientId = ""
            record.displayName = fileName
            record.filePath = uri
            record.imageUri = uri
            record.ocrResponse = null
            record.sortIndex = -1
            val imageUri = record.imageUri
            if (imageUri != null) {
                val imageContext = context
                val onProcessingDone = CapturePhotoAction(this, 3)
                val onImageProcessed = ViewBindingAction(this, record, imageUri, 8)
                val targetSize = DataSize(5, DataUnit.MB)
                // Launched on GlobalScope, so the job is not tied to this view; only the Job kept
                // in loadJob lets clearImage and onDetachedFromWindow cancel it. The 5 MB DataSize
                // and both callbacks go to ImageOrientationFixer.
                loadJob = GlobalScope.launch(Dispatchers.IO) {
                    ImageOrientationFixer(imageUri, imageContext, targetSize, onImageProcessed, onProcessingDone)()
                }
            }
            // Only the last extension is stripped. "lunch bill.jpg" becomes "lunch bill" and
            // passes. "scan.v2.png" becomes "scan.v2", whose dot is not allowed, so the error
            // shows. ".png" leaves an empty string, which the + in the pattern rejects. A name
            // with no dot is checked whole.
            val baseName = fileName.substringBeforeLast(".", fileName)
            // Only letters, digits, spaces and $&#_\'- are accepted in file names
            if (!Regex("^[0-9a-zA-Z \$&#_\\\\'-]+\$").matches(baseName)) {
                binding.fileNameErrorText.visibility = View.VISIBLE
                fileNameError.value = true
            } else {
                binding.fileNameErrorText.visibility = View.GONE
                fileNameError.value = false
            }
            // The hint shows the full name, extension included.
            binding.hintText.text = fileName
        }
    }

    /**
     * Does nothing unless d.isUriReadable accepts the uri. A record that already has an OCR response is
     * published at once. Otherwise the progress bar is shown and OCR is requested.
     */
    internal fun showLoadedImage(expenseData: ReceiptRecord) {
        val uri = expenseData.imageUri
        if (d.isUriReadable(context, uri)) {
            binding.apply {
                promptLayout.visibility = View.GONE
                dropZoneLayout.visibility = View.VISIBLE
                uploadIcon.visibility = View.VISIBLE
                messageText.visibility = View.GONE
                hintText.text = expenseData.displayName
                // Glide draws the record's Uri into uploadIcon, which was made visible just above
                // while messageText was hidden.
                glide.load(expenseData.imageUri)
                    .into(uploadIcon)
            }
            expenseData.ocrResponse?.let {
                imageStatus = ImageStatus.Ready
                loadedContent.value = expenseData
            } ?: run {
                // While the progress bar is visible, openImageOptions returns at once.
                binding.progressBar.visibility = View.VISIBLE
                // onResult is a CardScreenAction bound to this view and the same record.
                expenseHelper.getReceiptOCR(
                    expenseData,
                    onResult = CardScreenAction(this, 29, expenseData)::invoke,
                )
            }
        }
    }

    fun openImageOptions() {
        // Options are refused while OCR is pending, which the visible progress bar signals, and
        // also when no record is published.
        if (binding.progressBar.visibility == View.VISIBLE) return
        // For a published record, it opens a ContentBottomSheet over the host Activity.
        loadedContent.value?.let { expenseData ->
            ContentBottomSheet(
                1,
                PaymentStepNavigation(expenseData, 0),
            )
                .showFromActivity(activity, null)
        }
    }

    /**
     * Resets the status, the error flag and the job, and when a receipt is loaded the views and
     * loadedContent. imageRemovedListener hears true (the expense page detaches its receipt).
     */
    fun clearImage() {
        fileNameError.value = false
        imageStatus = ImageStatus.NoContent
        loadJob?.cancel(null)
        // Only the published record's Uri is looked at. It is deleted through the ContentResolver
        // only when the image came from the camera and d.isAppProviderUri accepts the Uri, so
        // files picked from elsewhere are kept.
        loadedContent.value?.imageUri?.let { uri ->
            // A picture taken with the camera is deleted again when it is removed here
            if (imageSource == ImageSource.Camera && d.isAppProviderUri(activity, uri)) {
                activity.contentResolver.delete(uri, null, null)
            }
        }
        // loadImage(null) restores the prompt and nulls loadedContent, so it runs only when a
        // record was published.
        if (loadedContent.value != null) loadImage(null)
        // The listener hears true on every call, whether or not an image was loaded.
        imageRemovedListener(true)
    }

    override fun generatedComponent(): Any {
        // Built once and reused for all later calls.
        if (viewComponentManager == null) {
            viewComponentManager = ViewComponentManager(this, false)
        }
        return viewComponentManager!!.generatedComponent()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // toString drops the spans left by an earlier attach, so each attach rebuilds the links on
        // plain text instead of stacking them.
        val uploadText = binding.footerText.text.toString()
        // The first footer link and the click listeners below share these two actions.
        val openCameraAction = CapturePhotoAction(this, 2)
        val showFileChooserAction = CapturePhotoAction(this, 1)
        val footerText = binding.footerText
        val spannable = SpannableString(uploadText)

        val firstLinkText = context.getString(R.string.add_receipt_take_photo)
        // Each link string is passed with its own handler. The first handler is a
        // ViewBindingAction that wraps both the file-chooser action and the camera action.
        SpanUtils.addClickableSpan(
            spannable,
            firstLinkText,
            null,
            ViewBindingAction(this, showFileChooserAction, openCameraAction, 7),
            30,
        )
        val secondLinkText = context.getString(R.string.add_receipt_choose_photo)
        SpanUtils.addClickableSpan(spannable, secondLinkText, null, ReceiptPickHandler(this, 5), 30)
        val thirdLinkText = context.getString(R.string.add_receipt_choose_file)
        SpanUtils.addClickableSpan(spannable, thirdLinkText, null, ReceiptPickHandler(this, 6), 30)
        footerText.text = spannable
        DateViewHelpers.enableLinks(binding.footerText)

        // These listeners are set again on each attach and replace any set earlier.
        binding.uploadIcon.setOnClickListener(ReceiptClickListener(this, 0))
        binding.titleText.setOnClickListener(ReceiptClickListener(this, 1))
        binding.actionText.setOnClickListener(ClickListener(this, 1, showFileChooserAction))
        binding.messageText.setOnClickListener(
            MultiActionClickListener(this, showFileChooserAction, openCameraAction, 1),
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only an unfinished load is torn down here: the job is cancelled, and clearImage resets
        // the state and notifies imageRemovedListener. An image that has finished loading survives
        // detach.
        if (loadJob?.isActive == true) {
            loadJob?.cancel(null)
            clearImage()
        }
    }

    fun setLifecycleOwner(fragment: Fragment) {
        lifecycleOwnerFragment = fragment
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Replaces the loaded image of [view] with [item] (a receipt chosen from the library), which it then shows and publishes. */
        fun clearImage(view: AddReceiptView, item: ReceiptRecord) {
            view.clearImage()
            view.showLoadedImage(item)
        }

        /**
         * These static accessors go through the internal getters, so the same lazy RequestManager
         * is used and the same rule that the Activity must not be null applies.
         */
        fun glideOf(view: AddReceiptView) = view.glide

        fun getHostActivity(view: AddReceiptView) = view.activity
    }
}

