/*
 * A LinearLayout that shows one custom segment as a label and a tappable value, and loads that
 * segment's allowed values from the server. At construction, init pulls the session, network
 * service, URL builder and error handler from the Hilt component and then inflates the layout. All
 * later methods need these lateinit fields. setupViews fills the two texts and attaches the click
 * listener. filterAndFetch turns a search text into a code or description filter for
 * fetchSegmentValues, which queues a request and reports through callbacks. showOptionsSheet puts
 * the returned values into options and opens a bottom sheet over them.
 */
package com.renlavex.clearspendviews.customsegment

import app.ui.actions.ViewBindingAction
import app.dashboard.adapters.DropdownAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import app.data.ApiService
import app.data.SegmentValueCallback
import app.util.DateViewHelpers
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.google.gson.Gson
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.SegmentValue
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.FragmentSingleExpenseDetailsDropdownBinding
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.callbacks3.FragmentComponentImpl
import filters.FilterBuilder
import app.cards.ui.MultiActionClickListener
import app.network2.StringRequest
import app.errors.RequestManager
import app.segment.ui.ApiErrorCallback
import app.segment.ui.ApiSuccessCallback
import app.segment.ui.CodeType as SegmentCodeType
import segment.SegmentComponent
import app.segment.ui.SegmentValuesLambda
import app.text.toSentenceCase as toStringUtils2Case
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler

@SuppressLint("SetTextI18n")
class SingleCustomSegmentDropDown(ctx: Context, attributeSet: AttributeSet?) :
    LinearLayout(ctx, attributeSet, 0), GeneratedComponentManager<Any> {
    /**
     * Assigned in init after injection; inflating with attach set to true makes the layout this
     * view's child.
     */
    var binding: com.evravex.renlavex.databinding.FragmentSingleExpenseDetailsDropdownBinding

    private var injected = false
    /**
     * The ViewComponentManager is created on the first call and reused on every later call.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    private var componentManager: ViewComponentManager? = null

    lateinit var networkService: ApiService
    lateinit var sfUtils: ApiUrls
    lateinit var errorUtils: ErrorHandler
    /**
     * Read only by fetchSegmentValues, where it becomes the page parameter of the URL.
     */
    var currentPage = 1

    var selectedValue: SegmentValue? = null

    lateinit var sessionContext: SessionContext

    /**
     * -1 means nothing is chosen yet; setupViews shows the first item only in that state.
     */
    var selectedIndex: Int = -1
    var refreshPending = false
    var lastUpdated = 0L;
    var currentSegment: CustomSegments? = null
    @JvmField val codeTypes = listOf(SegmentCodeType.CODE_VALUE, SegmentCodeType.CODE_DESCRIPTION)
    /**
     * Rebuilt from scratch on each showOptionsSheet call, so values from earlier calls do not
     * accumulate.
     */
    val options = ArrayList<SegmentValue>()

    var adapter: DropdownAdapter? = null


    init {

        if (!injected) {
            injected = true
            // Field injection from the Hilt view component
            val viewComponent = (generatedComponent() as SegmentComponent) as FragmentComponentImpl
            val appComponent = viewComponent.appComponent
            sessionContext = appComponent.sessionContextProvider.get() as SessionContext
            networkService = appComponent.networkService()
            val activityComponent = viewComponent.activityComponent
            sfUtils = activityComponent.sfUtils()
            errorUtils = activityComponent.errorUtils()
        }
        binding =
            com.evravex.renlavex.databinding.FragmentSingleExpenseDetailsDropdownBinding.inflate(DateViewHelpers.layoutInflater(this), this, true)
    }

    /**
     * Runs asynchronously: nothing is returned, and results arrive only through onSuccess or
     * onError.
     */
    fun fetchSegmentValues(
        customSegment: CustomSegments,
        code: String,
        description: String,
        onSuccess: Function1<*, *>,
        onError: Function1<*, *>
    ) {
        // Blank input becomes null, and anything else gets a trailing asterisk, so "AB" is sent as
        // "AB*".
        val code = if (code.isBlank()) null else "$code*"
        val description2 = if (description.isBlank()) null else "$description*"
        // The company id comes from the session's currently selected role mapping, so
        // sessionContext must already be injected.
        val filters = FilterBuilder.buildFilter(sequenceOf(Pair("companyId", sessionContext.currentSelectedUserRoleMapping.clientId),
            Pair("segmentId", customSegment.id),
                Pair("segmentValue", code),
            Pair("segmentValueDescription", description2)))
        // The page of values: 1, then the next one each time the list is scrolled to its end.
        val url = sfUtils.segmentValuesUrl(filters, currentPage.toString())

        Log.i("testLog", "url: $url")

        val successListener = ApiSuccessCallback(0, onSuccess)
        val errorListener = ApiErrorCallback(0, onError)
        val request = StringRequest(0, url, SegmentValueCallback(successListener, errorListener, 0), errorListener)
        // Adding the request to the shared request queue sends it; the listeners built above
        // receive the result.
        RequestManager.add(networkService.requestQueue, request)
    }

    fun showOptionsSheet(customSegment: CustomSegments, mainText: String?, values: List<SegmentValue>) {
        options.clear()
        options.addAll(values)
        // Only an explicit false adds the "None" entry; a null mandatory flag does not. For
        // example, values [A, B] with mandatory false give [None, A, B], and with mandatory null
        // they give [A, B].
        if (customSegment.mandatory == false) {
            options.add(0, SegmentValue("", "None", "", null, false, true))
        }
        val bottomSheetDialog = ContentBottomSheet(1,
            ViewBindingAction(
                mainText, this, customSegment,
                11
            ))

        // The sheet is shown through the root view's context, not this view's own context.
        val context = this.rootView.context
        bottomSheetDialog.show(context, "options")
    }

    fun setupViews(customSegment: CustomSegments?) {
        // Stored before the early returns, so the segment is kept even when nothing is drawn.
        this.currentSegment = customSegment
        if (isInEditMode) return
        // A null segment, or an isShowSegment result other than true, leaves both views as the
        // layout defined them.
        if (customSegment?.isShowSegment(sessionContext) != true) return
        with(binding.valueText) {
            visibility = VISIBLE
            tag = customSegment.id
            val displayName = customSegment.displayName?.toStringUtils2Case()
            // A mandatory segment named "Cost centre" shows "Cost centre*". A mandatory segment
            // with a null name shows only "*".
            text = if (customSegment.mandatory == true) "${displayName.orEmpty()}*" else displayName
        }

        with(binding.titleText) {
            visibility = VISIBLE
            val valueToShow = customSegment.valueToShow
            // A non-blank valueToShow takes priority. Otherwise the default value, a possible hint
            // and the first item are applied in that order, and each later step can override an
            // earlier one.
            if (valueToShow != null && !valueToShow.isBlank()) {
                text = customSegment.valueToShow
            } else {
                Log.i("testLog", "customSegment: ${Gson().toJson(customSegment)}")
                text = customSegment.defaultValue
                if (customSegment.isDropDown && customSegment.defaultValue.isNullOrBlank())
                    hint = "- Select code value"

                val options = customSegment.items ?: emptyList<SegmentValue>()
                // With items [X, Y] and selectedIndex -1, the text becomes X's segmentValue and
                // replaces the default value set above.
                if (options.isNotEmpty() && (selectedIndex == -1 )) {
                    text = options.first().segmentValue
                }

            }
            // Attached in both branches, so the value can be tapped whether or not it came from
            // valueToShow.
            setOnClickListener(MultiActionClickListener(this@SingleCustomSegmentDropDown, this, customSegment, 3))
        }


    }

    /**
     * CODE_VALUE sends the search text as the code, and CODE_DESCRIPTION sends it as the
     * description. Any other type sends both as empty, which means no value filter is applied. The
     * final argument, 0 or 1, separates the success callback from the error callback.
     */
    fun filterAndFetch(customSegment: CustomSegments, codeType: SegmentCodeType, searchText: String) {
        fetchSegmentValues(customSegment,
            if (codeType == SegmentCodeType.CODE_VALUE) searchText else "" ,
            if (codeType == SegmentCodeType.CODE_DESCRIPTION) searchText else "" ,

            onSuccess = SegmentValuesLambda(this, codeType, searchText, 0),
            onError = SegmentValuesLambda(this, codeType, searchText, 1))
    }
    companion object {
        const val DEFAULT_INT = 0
    }


}
