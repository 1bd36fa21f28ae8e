/*
 * Shows a dashboard choice between a client's company entry and its control accounts, driven by
 * the shared SessionContext. Construction injects SessionContext and UiUtils through the Hilt view
 * component, inflates the binding, then runs refreshContent. refreshContent shows either the first
 * and second options or only the third, which holds the client's name. Tapping the second option
 * opens a bottom sheet of accountList, and bindSelection sets that option's label and the
 * onOptionSelected callback. Both lateinit callbacks must be assigned before a selection reaches
 * them.
 */
package com.renlavex.clearspendviews

import dagger.hilt.internal.GeneratedComponentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dashboard.adapters.DashboardSectionAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DateViewHelpers
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UserClients
import com.evravex.renlavex.databinding.CompanyVsControlaccountSelectionViewBinding
import app.callbacks3.FragmentComponentImpl
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.text.toSentenceCase as sentenceCase
import com.evravex.renlavex.R
import app.dashboard.callbacks.UiUtils

class CompanyVsControlAccountSelectionView : LinearLayout, GeneratedComponentManager<Any> {
    /**
     * Declared above the first init block so its null initializer has already run before that
     * block calls generatedComponent.
     */
    private var componentManager: ViewComponentManager? = null

    private var injected = false

    /**
     * Called with the picked row after companySelectectionBottomSheet is dismissed.
     */
    lateinit var onCompanySelected: (account: AccountResponse?) -> Unit

    lateinit var onOptionSelected: (account: AccountResponse?) -> Any?

    lateinit var sessionContext: SessionContext

    lateinit var uiUtils: UiUtils

    init {
        if (!injected) {
            injected = true
            val component = generatedComponent() as FragmentComponentImpl
            sessionContext = component.singletonComponent.sessionContextProvider.get()
            uiUtils = component.activityComponent.uiUtils()
        }
    }

    /**
     * Replaced by refreshContent with a copy of the control accounts plus a company entry; empty
     * until then.
     */
    var accountList: ArrayList<AccountResponse> = ArrayList()
    /**
     * Inflated after injection because refreshContent, called from the next init block, reads both
     * the binding and sessionContext.
     */
    val binding: CompanyVsControlaccountSelectionViewBinding =
        CompanyVsControlaccountSelectionViewBinding.inflate(DateViewHelpers.layoutInflater(this), this, true)

    init {
        refreshContent()
    }

    /**
     * Built once on first access, so it keeps the accountList instance and company label of that
     * moment; later refreshes don't reach it.
     */
    val companySelectectionBottomSheet: BottomSheetDialog by lazy {
        val bottomSheet = BottomSheetDialog(context)
        bottomSheet.setContentView(R.layout.dialog_company_control_account)
        bottomSheet.findViewById<RecyclerView>(R.id.options)?.adapter = DashboardSectionAdapter(
            companyNameToShow,
            uiUtils,
            accountList,
            sessionContext,
            context
        ) { selectedAccount ->
            bottomSheet.dismiss()
            onCompanySelected(selectedAccount)
        }
        bottomSheet
    }

    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            componentManager =
                ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The only constructor, so all property initializers and init blocks run here, in declaration
     * order, after the super call.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0)

    fun refreshContent() {
        binding.apply {
            // Only company admins or reporting admins with a non-empty control account list get
            // the two-option layout; all others see just the client's name in thirdOption.
            if (sessionContext.isAdminInSelectedComp || sessionContext.isReportingAdmin) {
                sessionContext.controlAccountList?.takeIf { it.isNotEmpty() }?.let {
                    accountList = ArrayList(sessionContext.controlAccountList!!)
                    // Adds the company itself unless an account already has that exact name.
                    // Example: [Ops, Payroll] with no match becomes [Ops, Payroll,
                    // companyNameToShow].
                    if (sessionContext.controlAccountList!!.find { it.name == companyNameToShow } == null) {
                        accountList.add(AccountResponse().apply {
                            name = companyNameToShow
                        })
                    }
                    val viewBy =
                        sessionContext.dashboardSelectedViewBy.value
                    this@CompanyVsControlAccountSelectionView.binding.secondOption.apply {
                        // An account shows its own name, a client shows the company label, and any
                        // other value, including null, leaves the text empty.
                        text = if (viewBy is AccountResponse) {
                            viewBy.name?.sentenceCase()
                        } else if (viewBy is UserClients) {
                            companyNameToShow.sentenceCase()
                        } else {
                            ""
                        }
                        DateViewHelpers.addDropDownArrow(this, 23)
                        // consolidatedAccountBottomSheet is a getter, so each tap builds a new
                        // sheet from the current label and accountList.
                        setOnClickListener { consolidatedAccountBottomSheet.show() }
                    }
                    thirdOption.visibility = View.GONE
                    firstOption.visibility = View.VISIBLE
                    secondOption.visibility = View.VISIBLE
                } ?: run {
                    thirdOption.text = sessionContext.currentSelectedClient.value?.client?.name
                    thirdOption.visibility = View.VISIBLE
                    firstOption.visibility = View.GONE
                    secondOption.visibility = View.GONE
                }
            } else {
                thirdOption.text = sessionContext.currentSelectedClient.value?.client?.name
                thirdOption.visibility = View.VISIBLE
                firstOption.visibility = View.GONE
                secondOption.visibility = View.GONE
            }
        }
    }

    fun bindSelection(
        showCompanyName: Boolean = false,
        selectedAccount: AccountResponse? = null,
        onSelection: (account: AccountResponse?) -> Any?
    ) {
        onOptionSelected = onSelection
        binding.apply {
            // A non-null account fires onOptionSelected at once and shows its raw name, unlike the
            // sentence-cased label set by refreshContent.
            secondOption.text =
                if (selectedAccount == null) {
                    companyNameToShow
                } else {
                    onOptionSelected(selectedAccount)
                    selectedAccount.name
                }
            if (showCompanyName) {
                thirdOption.visibility = View.VISIBLE
                thirdOption.text = sessionContext.currentSelectedClient.value?.client?.name
            }
        }
    }

    private val consolidatedAccountBottomSheet: BottomSheetDialog
        get() {
            val bottomSheet = BottomSheetDialog(context)
            bottomSheet.setContentView(R.layout.dialog_company_control_account)
            // Both views are null-checked, so a layout lacking one still yields a sheet without
            // that title or list.
            val titleView = bottomSheet.findViewById<TextView>(R.id.tvPaymentAccountHeader)
            if (titleView != null) {
                titleView.text = titleView.context.getString(R.string.select_company)
            }
            val recyclerView = bottomSheet.findViewById<RecyclerView>(R.id.options)
            if (recyclerView != null) {
                recyclerView.adapter = DashboardSectionAdapter(
                    binding.secondOption.text.toString(),
                    uiUtils,
                    accountList,
                    sessionContext,
                    recyclerView.context,
                    app.renlavex.ui.CompanySelectionHandler(bottomSheet, this)
                )
            }
            return bottomSheet
        }

    /**
     * Recomputed on each read as client name + " ( " + the control_account string + " )"; for
     * example, client Acme and string text T give "Acme ( T )".
     */
    private val companyNameToShow: String
        get() {
            return sessionContext.currentSelectedClient.value?.client?.name.plus(
                " ( ".plus(
                    context.getString(R.string.control_account).plus(" )")
                )
            )
        }

    companion object {
        /** The company entry's label of [view] (the client's name with the control account). */
        fun companyNameOf(view: CompanyVsControlAccountSelectionView) = view.companyNameToShow

        /** Opens [view]'s sheet of control accounts, as a tap on its second option does. */
        fun showConsolidatedAccountBottomSheet(view: CompanyVsControlAccountSelectionView) =
            view.consolidatedAccountBottomSheet.show()
    }
}
