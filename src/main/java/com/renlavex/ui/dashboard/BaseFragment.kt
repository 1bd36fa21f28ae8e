/*
 * A shared base for dashboard fragments, built on HiltFragmentBase, that holds injected services
 * and session state and offers helpers for loader signalling, alert and picker dialogs, PDF saving
 * and sharing, camera and gallery launches, bitmap decoding, keyboard hiding and permission
 * checks. Request work raises the global loader through startingRequest and lowers it through
 * endingRequest; both write a (visible, tag) pair into AppStateHolder.loaderState. Dialog helpers
 * build a Dialog on the fragment's context, attach a list adapter and a dismiss listener, then
 * show it. Camera and gallery launches use the companion's request codes, so result handling in
 * subclasses must compare against those same constants.
 */
package com.renlavex.ui.dashboard

import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.dashboard.callbacks.Utils

import app.phone.AppUtils
import app.phone.DashboardCallback
import app.phone.PhoneNumberFormatter
import app.phone.PolicyFeature

import app.dashboard.actions3.DialogCancelListener
import app.dashboard.actions3.AlertDialogColorListener
import app.dashboard.actions3.FragmentDialogClickListener
import app.dashboard.actions3.HiltFragmentBase
import app.dashboard.actions3.TaskCompleteDialogClickListener

import app.cards.ui.DismissDialogClickListener

import app.network.callbacks.ResponseHandler

import app.callbacks3.ResultCallback

import app.fido.FidoCredentialManager

import app.errors.RequestManager

import app.data.ApiService
import app.data.LocalDataStore
import app.data.SyncStore

import app.dashboard.adapters.DashboardSectionAdapter
import app.dashboard.adapters.MultiTypeRecyclerAdapter
import app.dashboard.adapters.TravelListAdapter

import app.ui.dialogs.setupDialogDismiss
import app.keys.AppUtils.Companion.showBottomSheet

import app.binding.inflateBinding

import app.context.toDialogContext

import app.date.formatDate

import androidx.core.app.ActivityCompat

import androidx.core.content.ContextCompat

import kotlin.Function1

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.sendValue
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.data.model.CurrentClientInfo
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SelectedCategories
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.UserClients
import com.evravex.renlavex.data.UserRoleMapping
import com.evravex.renlavex.data.WebNotificationData
import com.evravex.renlavex.databinding.SelectAccountDialogBinding
import com.evravex.renlavex.databinding.SelectReceiptDialogBinding

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

open class BaseFragment : HiltFragmentBase() {

    @Inject
    internal lateinit var databaseService: LocalDataStore

    @Inject
    lateinit var networkService: ApiService

    @Inject
    internal lateinit var utils: Utils

    @Inject
    lateinit var uiUtils: UiUtils

    /**
     * Nullable header back view exposed as a plain field. headerBackBtnClickListener wires the
     * back-stack pop only if this was assigned beforehand.
     */
    @JvmField
    var mHeaderBackBtn: View? = null

    @Inject
    internal lateinit var sfUtils: ApiUrls

    @Inject
    internal lateinit var errorUtils: ErrorHandler

    @Inject
    internal lateinit var phoneUtils: PhoneNumberFormatter

    @Inject
    lateinit var sessionContext: SessionContext

    @Inject
    internal lateinit var currentClient: CurrentClientInfo

    @Inject
    internal lateinit var networkUtils: RequestManager

    @Inject
    internal lateinit var dataSyncService: SyncStore

    @Inject
    internal lateinit var accountNetworkUtils: AccountRewardsRepository

    @Inject
    internal lateinit var groupNetworkUtils: AccountDataLoader

    @Inject
    internal lateinit var fidoActions: FidoCredentialManager

    /**
     * The cast runs on first read and the lazy keeps that result for the life of this fragment
     * instance. A null activity or a host of another type makes that first read throw.
     */
    val dashBoardActivity: DashboardActivity_New by lazy { activity as DashboardActivity_New }

    /* The injected members above through the getters that their callers use. */
    @JvmName("dashBoardActivityOf") fun getDashBoardActivity() = dashBoardActivity
    @JvmName("sessionContextOf") fun getSessionContext() = sessionContext
    @JvmName("errorUtilsOf") fun getErrorUtils() = errorUtils
    @JvmName("uiUtilsOf") fun getUiUtils() = uiUtils
    @JvmName("networkServiceOf") fun getNetworkService() = networkService
    @JvmName("databaseServiceOf") fun getDatabaseService() = databaseService
    @JvmName("sfUtilsOf") fun getSfUtils() = sfUtils
    @JvmName("currentClientOf") fun getCurrentClient() = currentClient

    @JvmField
    val LOCK_CARD = "Lock card"
    @JvmField
    val UNLOCK_CARD = "Unlock card"
    val NO_CARD_AVAILABLE = "No card available"
    val ACTIVE = "ACTIVE"

    /**
     * Begun once on first access and then reused. A FragmentTransaction can be committed only
     * once, so every commit after the first through this property throws IllegalStateException.
     */
    val fragmentTransaction: FragmentTransaction by lazy { parentFragmentManager.beginTransaction() }

    var imageUri: Uri? = null // Declare as a field

    var mSelectPhotoDialog: Dialog? = null
        private set

    var mTranjObject: Transaction? = null
        private set

    var mWebMessageList: List<WebNotificationData>? = null

    var webMessageIndex = 0

    /**
     * A null data argument becomes an empty string before it reaches ResponseHandler, which also
     * receives this fragment. Only the error listener here calls endingRequest.
     */
    fun lockUnlockCard(url: String, data: String?) {
        startingRequest("BaseFrag.lockUnlockCard")
        // Opens the loader before the PATCH. The failure callback prints the trace, clears the
        // loader and shows an error.
        networkService.patch(url, ResponseHandler(data.orEmpty(), this), com.android.volley.Response.ErrorListener { t ->
            t.printStackTrace()
            endingRequest("BaseFrag.lockUnlockCard")
            // After detach, context is null and the toast is skipped, but the loader has already
            // been cleared on the line above.
            context?.let { AppUtils.showToast(it, it.getString(R.string.error_something_went_wrong)) }
        })
    }

    /**
     * Starts the loader
     */
    open fun startingRequest(tag: String) {
        // The tag travels with the flag. Every caller in this class passes the identical tag
        // string to startingRequest and endingRequest, for example "BaseFrag.lockUnlockCard" for
        // both calls.
        AppStateHolder.loaderState.sendValue = Pair(true, tag)
    }

    /**
     * removes the loader
     */
    open fun endingRequest(tag: String) {
        AppStateHolder.loaderState.sendValue = Pair(false, tag)
    }

    // method for show alert dialog (using alert dialog)
    @SuppressLint("ResourceAsColor")
    fun showAlertOk(title: String?, msg: String?, taskCompleteListener: ResultCallback) {
        // Uses requireContext, so calling it while detached throws IllegalStateException. The
        // callback is wrapped with the value 1, where alertDialogForConfirmation passes 0.
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setTitle(title)
        dialog.setMessage(msg)
        dialog.setPositiveButton(getString(R.string.ok), TaskCompleteDialogClickListener(taskCompleteListener, 1))
        val alert = dialog.create()
        // create() is called explicitly so the show listener can be attached before show(). That
        // lets AlertDialogColorListener act on the live dialog, which builder.show() would not
        // allow.
        alert.setOnShowListener(AlertDialogColorListener(alert))
        alert.show()
    }

    fun showAlertOk(title: String?, msg: String?) {
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setTitle(title)
        dialog.setMessage(msg)
        // Unlike the overload above, this one shows straight from the builder. It has no colour
        // listener and no caller callback; the button only uses DialogCancelListener.
        dialog.setPositiveButton(getString(R.string.ok), DialogCancelListener())
        dialog.show()
    }

    // method for show alert dialog (using alert dialog)
    fun alertDialogForConfirmation(title: String?, msg: String?, taskCompleteListener: ResultCallback) {
        // Offers only a positive button and no colour listener. The callback is wrapped with the
        // value 0.
        AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(getString(R.string.ok), TaskCompleteDialogClickListener(taskCompleteListener, 0))
                .show()
    }

    fun savePdfFileInDownloads(response: ByteArray?, statementDate: String?) {
        startingRequest("BaseFrag.savePdfFileinDownloads")
        // statementDate is read as epoch milliseconds. It is then formatted through formatDate
        // with the format_date_mmm_dd_yyyy pattern and "UTC" to build the file name.
        val y = statementDate?.toLong()
        val convertDate = y?.let { context?.let { it1 -> Date(it).formatDate(it1.getString(R.string.format_date_mmm_dd_yyyy), "UTC") } }
        val receiptFileName = convertDate + ".pdf"

        val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val pdfFile = File(downloadsFolder.absolutePath, receiptFileName)

        if (pdfFile.parentFile?.exists() == false) pdfFile.parentFile?.mkdirs()

        try {
            // A file with the same name is reused and overwritten by the stream below. Downloading
            // the same statement date twice therefore replaces the earlier PDF rather than adding
            // a second one.
            if (pdfFile.exists().not()) pdfFile.createNewFile()

            // use closes the stream even when write throws. A null response makes write throw,
            // which lands in the catch and shows the error toast.
            FileOutputStream(pdfFile).use { fos -> fos.write(response) }

            // endingRequest is called in both the success and the catch branch, so the loader
            // drops after a write, whether it succeeded or failed with a caught exception.
            endingRequest("BaseFrag.savePdfFileinDownloads")
            Toast.makeText(requireContext(), "Successfully downloaded", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            endingRequest("BaseFrag.savePdfFileinDownloads")
            AppUtils.showToast(requireContext(), getString(R.string.error_something_went_wrong))
            e.printStackTrace()
        }
    }

    fun sharePdfFile(response: ByteArray?) {
        // Locale.US keeps the timestamp digits ASCII on any device locale. The name has one-second
        // resolution, so two shares within the same second write to the same file.
        val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date())
        val receiptFileName = timeStamp + ".pdf"

        // Save PDF to selected folder
        val rootPath = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // getExternalFilesDir can return null even when storage reports mounted, so cacheDir
            // is the fallback in that case too.
            requireContext().getExternalFilesDir(null) ?: requireContext().cacheDir
        } else {
            requireContext().cacheDir
        }

        val directory = rootPath.absolutePath + "/" + getString(R.string.app_folder_name)
        val pdfFile = File(directory, receiptFileName)

        if (pdfFile.parentFile?.exists() == false) pdfFile.parentFile?.mkdirs()

        try {
            if (!pdfFile.exists()) pdfFile.createNewFile()

            FileOutputStream(pdfFile).use { fos -> fos.write(response) }

            // Now share the saved file
            val fileUri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    pdfFile
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, fileUri)
            }

            // The send intent carries no FLAG_GRANT_READ_URI_PERMISSION. Each app able to receive
            // it is therefore granted read access to the content URI one by one before the chooser
            // opens.
            val matches = requireContext().packageManager
                    .queryIntentActivities(shareIntent, 0)
            if (matches.isNotEmpty()) {
                for (info in matches) {
                    requireContext().grantUriPermission(
                            info.activityInfo.packageName,
                            fileUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                startActivity(Intent.createChooser(shareIntent, "Share it"))
            } else {
                Toast.makeText(
                        requireContext(),
                        "No app available to share",
                        Toast.LENGTH_SHORT
                ).show()
            }

        } catch (e: Exception) {
            AppUtils.showToast(requireContext(), getString(R.string.error_something_went_wrong))
            e.printStackTrace()
        }
    }

    fun setHeaderData(mtvHeader: TextView, value: String?) {
        mtvHeader.text = value
    }

    fun hideDataChangedLoader(value: Int) {
        // value is the delay in milliseconds; for example, 500 hides the loader half a second
        // later. The activity is looked up when the delay ends, and the as? cast yields null if
        // the fragment is detached by then, so the call is skipped.
        Handler(Looper.getMainLooper()).postDelayed({
            (activity as? DashboardActivity_New)?.hideDataChangedLoader()
        }, value.toLong())
    }

    val navController: NavController?
        get() {
            var navHost: NavController? = null
            try {
                navHost = Navigation.findNavController(requireView())
            } catch (ignored: Exception) {
            }
            return navHost
        }

    /**
     * The view parameter is not read; the listener goes on mHeaderBackBtn, which must be assigned
     * first.
     */
    fun setupBackButton(view: View) {
        headerBackBtnClickListener()
    }

    fun headerBackBtnClickListener() {
        // navController is resolved at click time, so a click after the view is gone does nothing.
        mHeaderBackBtn?.setOnClickListener { v: View? -> navController?.popBackStack() }
    }

    /**
     * Positions 0 and 1 map to the two tab URLs from sfUtils. Any other value, for example 2 or
     * -1, returns a local file path to the terms PDF inside the private directory that getDir
     * creates for app_folder_name, not a URL.
     */
    fun getUrl(position: Int): String {
        return when (position) {
            0 -> {
                sfUtils.firstTabUrl
            }

            1 -> {
                sfUtils.secondTabUrl
            }

            else -> {
                File(
                        requireContext().getDir(
                                (getString(R.string.app_folder_name)),
                                Context.MODE_PRIVATE
                        ).toString() + "/" + COMPANY_TNC_PDF_NAME
                ).toString()
            }
        }
    }

    fun loadChangeRequestView(mFragment: Fragment?) {}

    /**
     * With zero or one onboarded company the result is an empty list; with two or more it is the
     * session's own list.
     */
    fun getCompanyData(): List<UserClients> {
        return if (sessionContext.onBoardedCompanyList.size > 1)
            sessionContext.onBoardedCompanyList
        else
            emptyList()
    }

    /**
     * Fixed list of five placeholder-style codes, rebuilt on every call.
     */
    fun getGlCodeList(): List<String> {
        return listOf("GlCode1", "GlCode2", "GlCode3", "GlCode4", "GlCode5")
    }

    /**
     * Yields an empty list when no user is logged in or the user has no role mappings.
     */
    fun getUserRoleData(): List<UserRoleMapping> {
        return sessionContext.loggedInUser?.userRoleMappings ?: emptyList()
    }

    /**
     * Returns false only when the user is a manager in the selected company and the policy list
     * contains "MANAGER_PROFILE_CHANGE"; every other combination returns true.
     */
    fun isProfileEditAllowed(): Boolean {
        val clientPolicyData = sessionContext.selectedClientPolicyData
        val perm = PolicyFeature.CARD_UNBLOCK_PIN
        return !(sessionContext.isManagerInSelectedComp && clientPolicyData.contains("MANAGER_PROFILE_CHANGE"))
    }

    fun showSelectGlCodeDialog(mGlCodeList: List<String>?) {
        val mActivity = requireContext()
        val dialog = Dialog(mActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back press and outside touches leave it open; the dismiss view closes
        // it, and the adapter receives the dialog through extra.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.select_category_dialog)
        val dismiss = dialog.requireViewById<TextView>(R.id.mtv_dismiss)
        val header = dialog.requireViewById<TextView>(R.id.mtv_header_text)
        val recyclerView = dialog.requireViewById<RecyclerView>(R.id.recyclerView)
        header.text = getString(R.string.select_glCode)
        // Reading the property forces the lazy activity cast here, so a wrong or missing host
        // fails before the dialog is shown.
        dashBoardActivity
        val adapter = MultiTypeRecyclerAdapter()
        adapter.data = mGlCodeList
        adapter.extra = dialog
        recyclerView.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        recyclerView.adapter = adapter
        dismiss.setOnClickListener(DismissDialogClickListener(dialog, 3))
        dialog.show()
    }

    fun showSelectAccountsDialog(mAccountsList: List<AccountResponse>?) {
        val sContext = requireContext()
        // A Dialog cannot add its window from a plain Application context, so an Application is
        // first converted with toDialogContext; any other context is used as is.
        val dialogContext = when (sContext) {
            is Application -> {
                sContext.toDialogContext()
            }

            else -> {
                sContext
            }
        }
        val dialog = Dialog(dialogContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Unlike the GL code and category pickers, this dialog closes on an outside touch.
        dialog.setCanceledOnTouchOutside(true)
        val binding = inflateBinding(SelectAccountDialogBinding::class.java, dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        try {
            if (dialog.window != null) dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A null account list is passed to the adapter as an empty list, so the dialog still
            // opens with no rows.
            val adapter = DashboardSectionAdapter(
                    dashBoardActivity,
                    mAccountsList ?: emptyList(),
                    dialog,
                    sfUtils,
                    sessionContext
            )
            binding.recyclerView.adapter = adapter
        } catch (e: Exception) {
        }
        dialog.show()
    }

    /**
     * title and msg are not passed on; only the account, the value 3 and this fragment go into
     * DashboardCallback, and mListener goes to showBottomSheet.
     */
    fun showCreditLimitEndDateChooser(
            title: String?,
            msg: String?,
            accountToBeUsed: AccountResponse?,
            mListener: Function1<*, *>
    ) {
        val mActivity = requireContext()
        showBottomSheet(mActivity, DashboardCallback(accountToBeUsed, 3, this), mListener)
    }

    /**
     * The context parameter is not read; requireContext supplies the dialog's context instead.
     */
    fun selectImage(context: Context?) {
        val sContext = requireContext()
        val dialogContext = when (sContext) {
            is Application -> {
                sContext.toDialogContext()
            }

            else -> {
                sContext
            }
        }
        val dialog = Dialog(dialogContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = inflateBinding(SelectReceiptDialogBinding::class.java, dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        try {
            binding.tertiaryText.text = getString(R.string.add_photos)
            // The two FragmentDialogClickListener constructors are chosen by argument order:
            // fragment-first for the add-photos row and dialog-first for the gallery row.
            binding.tertiaryText.setOnClickListener(FragmentDialogClickListener(this, dialog))
            binding.secondaryText.text = getString(R.string.choose_from_gallery)
            binding.secondaryText.setOnClickListener(FragmentDialogClickListener(dialog, this))
            binding.primaryText.setOnClickListener(DismissDialogClickListener(dialog, 5))
        } catch (ignored: Exception) {
        }
        setupDialogDismiss(dialog)
    }

    /**
     * mCategoriesList is forced non-null, so passing null throws NullPointerException before the
     * dialog is shown. mSelectedCategoryId is handed to the adapter as selectedId.
     */
    fun showSelectCategoryDialog(mCategoriesList: List<SelectedCategories?>?, mSelectedCategoryId: String?) {
        val mActivity = requireContext()
        val dialog = Dialog(mActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.select_category_dialog)
        val dismiss = dialog.requireViewById<TextView>(R.id.mtv_dismiss)
        val header = dialog.requireViewById<TextView>(R.id.mtv_header_text)
        val recyclerView = dialog.requireViewById<RecyclerView>(R.id.recyclerView)
        header.text = getString(R.string.select_category)
        val adapter = TravelListAdapter()
        adapter.stateList = dashBoardActivity
        adapter.travelList = mCategoriesList!!
        adapter.selectedId = mSelectedCategoryId
        adapter.listener = dialog
        recyclerView.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        recyclerView.adapter = adapter
        dismiss.setOnClickListener(DismissDialogClickListener(dialog, 4))
        dialog.show()
    }

    fun moveFocusToDate(view: TextView) {
        // TimeUnit converts 2 seconds to 2000 ms. The request is posted on the view's own queue,
        // so it runs on the UI thread.
        view.postDelayed({ view.requestFocus() }, TimeUnit.SECONDS.toMillis(2))
    }

    fun openCamera() {
        takePicture()
    }

    fun takePicture() {
        try {
            // No EXTRA_OUTPUT is supplied, so the camera app returns its result through the intent
            // extras. A missing camera app throws ActivityNotFoundException, which the catch
            // handles. The result arrives with PHOTO_REQUEST (10).
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(takePictureIntent, PHOTO_REQUEST)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun choosePhotoFromGallary() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The picked image comes back in the result with REQUEST_GALLERY (2).
        startActivityForResult(galleryIntent, REQUEST_GALLERY)
    }

    // my method to fast loading image
    @Throws(FileNotFoundException::class)
    fun decodeBitmapUri(ctx: Context, uri: Uri?): Bitmap? {
        // Two-pass decode: the first pass reads only the bounds, the second decodes with a sample
        // size. For a 2400x1800 image, 2400/600=4 and 1800/600=3, so min gives 3, which
        // BitmapFactory rounds down to 2, producing 1200x900. Images under 600 px give 0, which
        // the decoder treats as 1.
        val targetW = 600
        val targetH = 600
        val bmOptions = BitmapFactory.Options()
        bmOptions.inJustDecodeBounds = true
        // The first decode consumes the stream, so the second pass opens a fresh one from the
        // start. A null uri throws NullPointerException at the !!.
        ctx.contentResolver.openInputStream(uri!!)?.use { BitmapFactory.decodeStream(it, null, bmOptions) }
        val photoW = bmOptions.outWidth
        val photoH = bmOptions.outHeight
        val scaleFactor = Math.min(photoW / targetW, photoH / targetH)
        bmOptions.inJustDecodeBounds = false
        bmOptions.inSampleSize = scaleFactor
        return ctx.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(
                    it,
                    null,
                    bmOptions
            )
        }
    }

    fun dismissKeyboard(fragment: Fragment) {
        // Throws NullPointerException when the fragment is detached. With nothing focused, the
        // decor root view's window token is used instead, so the keyboard is still hidden.
        val activity = fragment.activity!!
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        if (view != null) {
            view.clearFocus()
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            view = activity.window.decorView.rootView
            view.clearFocus()
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun dismissKeyBoard(view: EditText?) {
        // A null view does nothing, and requireActivity is not reached in that case.
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun onEvent(grantResults: IntArray) {}
    fun checkWritePermission(): Boolean {
        // Below API 29 it checks WRITE_EXTERNAL_STORAGE. From API 29 on it returns true. It only
        // checks and never requests.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)) {
            return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        } else return true
    }

    fun checkPermission(): Boolean {
        // Only CAMERA decides the result, although three permissions and REQUEST_WRITE_PERMISSION
        // are handed to requestPermissions.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // requestPermissions is called on the activity, not the fragment, so the outcome is
            // delivered to the activity's onRequestPermissionsResult. A false return means a
            // request is now pending.
            ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    ),
                    REQUEST_WRITE_PERMISSION
            )
            return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // findViewById returns null when the subclass layout has no tv_disclaimers view, and then
        // nothing is changed. A null or blank disclaimer hides the view.
        val tvDisclaimers = requireView().findViewById<RenlaVexTextView>(R.id.tv_disclaimers)
        if (tvDisclaimers != null) {
            tvDisclaimers.text = databaseService.getDisclaimer()
            tvDisclaimers.isVisible = !databaseService.getDisclaimer().isNullOrBlank()
        }
    }

    /**
     * On success the result is the JPEG bytes at quality 90. A null bitmap skips compress, then
     * throws at the !!, and the catch makes the method return null.
     */
    fun getFileDataFromDrawable(bitmap: Bitmap?): ByteArray? {
        try {
            val baos = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, baos)
            val array = baos.toByteArray()
            val buff: ByteBuffer = ByteBuffer.allocate(bitmap!!.rowBytes * bitmap.height)
            bitmap.copyPixelsToBuffer(buff)
            val imgString: String = Base64.encodeToString(array, Base64.DEFAULT)
            return array
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Request codes shared with subclasses that handle results. mReceiptBitmap is a static field,
     * so a single bitmap is shared by every instance in the process.
     */
    companion object {
        private const val CAPTURE_RECEIPT_IMAGE = "receipt.jpg"
        const val PHOTO_REQUEST = 10
        const val REQUEST_GALLERY = 2
        const val REQUEST_WRITE_PERMISSION: Int = 0x14
        const val REQUEST_RECORD_AUDIO_PERMISSION = 9
        @JvmField
        var mReceiptBitmap: Bitmap? = null
        const val COMPANY_TNC_PDF_NAME: String = "companytermtnc.pdf"
    }
}
