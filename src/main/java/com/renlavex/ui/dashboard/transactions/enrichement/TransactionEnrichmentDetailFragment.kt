/*
 * Shows the details of one transaction and, when asked, enriches them from a remote lookup. If
 * isTxnEnriched is set, onViewCreated builds a GET URL from the meta config's api path and from
 * params read out of the transaction's JSON. It then sends the request and posts the parsed
 * response into viewModel.errorLiveData; in every other case null is posted there. An observer on
 * that LiveData rebuilds transactionEnrichmentDetailsList on each emission, feeds it to a new
 * recycler adapter and sets the dispute button. The static map click reads that same list for the
 * extras it passes to the map screen.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import app.binding.withViewBinding
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.d
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionStates
import com.evravex.renlavex.databinding.FragmentTransactionEnrichmentDetailBinding
import app.dashboard.callbacks.CreditLimitEvents
import app.network2.StringRequest
import org.json.JSONObject
import app.phone.PolicyFeature
import app.errors.RequestManager as RequestQueueHelper
import app.text.StringUtils
import app.cards.ui.MultiActionClickListener

/**
 * isTxnEnriched decides whether a network request is made at all, and onClick receives txnItem
 * when the dispute button is tapped.
 */
class TransactionEnrichmentDetailFragment (
    private val isTxnEnriched: Boolean = false,
    val txnItem: Transaction,
    val onClick:(Transaction) -> Unit) : BaseViewModelFragment<TransactionViewModel, FragmentTransactionEnrichmentDetailBinding>() {

    companion object {
        /** The static map's click (MultiActionClickListener 9): the map screen at [latitude], [longitude]. */
        @JvmStatic
        fun onStaticMapClick(fragment: TransactionEnrichmentDetailFragment, latitude: String?, longitude: String?, view: View) = with(fragment) {
            // Extras come from transactionEnrichmentDetailsList by field name, so they reflect
            // whatever the observer built last; a missing entry gives a null extra.
            val intent = Intent(requireContext(), TransactionEnrichmentMapActivity::class.java).apply {
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
                putExtra("address", transactionEnrichmentDetailsList.find { it.name == "MERCHANT_LOCATION" }?.value)
                // phoneNumber is only added when non-empty, so the receiver sees the key as absent
                // rather than blank.
                if(!transactionEnrichmentDetailsList.find { it.name == "MERCHANT_PHONE" }?.value.isNullOrEmpty()){
                    putExtra("phoneNumber", transactionEnrichmentDetailsList.find { it.name == "MERCHANT_PHONE" }?.value)
                }
                putExtra("website", transactionEnrichmentDetailsList.find { it.name == "MERCHANT_WEBSITE" }?.value ?: null)
            }
            getResult.launch(intent)
        }
    }

    /**
     * Snapshot of the session's meta config, taken when the view is created.
     */
    private var enrichTxnMetaConfig: TransactionEnrichmentMetaConfigResponse? = null
    /**
     * Shared by the observer and the map click; it is cleared and refilled on each emission in the
     * order of the config's fields.
     */
    private var transactionEnrichmentDetailsList: MutableList<TransactionEnrichmentDetails> = mutableListOf()

    // A new launcher is created on every access
    private val getResult
        get() = d.registerForResult(requireContext()) { result ->
            val resultCode = result.resultCode
        }

    private fun loadStaticMap(latitude: String, longitude: String, staticMapView: ImageView) {
        // If either coordinate starts with "---", nothing is loaded and no click listener is
        // attached, so the map view stays empty.
        if (!latitude.startsWith("---", ignoreCase = true) && !longitude.startsWith("---", ignoreCase = true)) {
            val apiKey = sessionContext.transactionKeys
            // Requests a red marker at the coordinates at zoom 15 and 375x242 size, using the
            // session's transactionKeys as the key; the coordinates are inserted as they are.
            val mapUrl = "https://maps.googleapis.com/maps/api/staticmap?markers=color:red%7Clabel:S%7C$latitude,$longitude&zoom=15&size=375x242&key=${apiKey}"

            Glide.with(requireContext()).load(mapUrl).into(staticMapView)

            staticMapView.setOnClickListener(MultiActionClickListener(this, latitude, longitude, 9))
        }
    }
    /**
     * Forces a fresh layout pass of the root each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        withViewBinding { binding ->
            binding.rootLayout.requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enrichTxnMetaConfig = sessionContext.transactionEnrichmentMetaConfig
        // Despite its name, this holds the transaction serialized to a JSON string, and it is the
        // source for every non-enriched field value.
        val gson = Gson().toJson(txnItem)

        // The first value of the loader pair toggles the overlay frame.
        CreditLimitEvents.loaderLiveData.observe(viewLifecycleOwner) {
            viewBinding.frameLayout.visibility = if (it.first) View.VISIBLE else View.GONE
        }
        val api: API? = sessionContext.transactionEnrichmentMetaConfig?.response?.api
        var url: String? = null
        // Each config param adds "&key=value", so with params id=7 and acct=9 the URL ends
        // "?&id=7&acct=9"; if apiPath is null, url stays null.
        if(isTxnEnriched && !gson.isNullOrEmpty()) {
            val jsonString = Gson().toJson(txnItem)
            var params  = ""
            api?.params?.forEach {
                val arg = viewModel.extractJsonValues(jsonString, it.dataPath)
                val prm = "&${it.key}=${arg}"
                params += prm
            }
            api?.apiPath?.let {
                url = "${viewModel.endpointBuilder.baseUrl()}/$it?$params"
            }

            // A successful body is parsed into a JSONObject and posted; a failed request posts
            // null, so the observer falls back to plain fields.
            val onResponse: (JSONObject) -> Unit = { transactionEnrichmentResponse ->
                viewModel.errorLiveData.value = transactionEnrichmentResponse
            }
            val service = viewModel.serviceBuilder
            val request = StringRequest(
                0, // GET
                url,
                { response -> onResponse(JSONObject(response)) },
                { viewModel.errorLiveData.value = null }
            )
            RequestQueueHelper.add(service.requestQueue, request)
        }else {
            // Not enriched, so null is posted and the observer renders only the transaction's own
            // fields.
            viewModel.errorLiveData.value = null
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { enrichTxnItem ->
            withViewBinding { binding ->
                val recyclerView = binding.recyclerView
                val staticMapView = binding.imageView
                // Clearing first keeps repeated emissions from stacking duplicate rows.
                transactionEnrichmentDetailsList.clear()

                if (enrichTxnItem == null) {
                    binding.linearLayout.visibility = View.GONE
                    staticMapView.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    // Both the listed states and the transaction status go through the same
                    // toSentenceCase call, so they are compared in one casing.
                    val pendingStatuses =   listOf(TransactionStates.Declined.toString(),TransactionStates.Pending.toString())
                            .map { StringUtils.toSentenceCase(it) }
                            .toList()
                    val isPendingOrDeclined = pendingStatuses.contains(StringUtils.toSentenceCase(txnItem.data.status))
                    sessionContext.transactionEnrichmentMetaConfig?.response?.fields?.forEach { field ->
                        if(!field.enriched) {
                            // For a pending or declined transaction, the "Posted date" row shows
                            // the not_posted_yet text instead of a value.
                            val value = if(field.label=="Posted date" && isPendingOrDeclined)
                                requireActivity().getString(R.string.not_posted_yet) else  viewModel.extractJsonValues(gson.toString(), field.dataPath)
                            transactionEnrichmentDetailsList.add(TransactionEnrichmentDetails(field.name, field.label, value, field.dataType))
                        }

                    }
                }

                // This branch does not change the visibility of linearLayout or the recycler, so
                // those keep their layout or earlier state.
                if (enrichTxnItem != null) {
                    sessionContext.transactionEnrichmentMetaConfig?.response?.map?.let {map ->
                        var latitude: String = ""
                        var longitude: String = ""

                        // Only LATITUDE and LONGITUDE entries are read from the response; an
                        // absent entry leaves its coordinate as "".
                        map.forEach { m ->
                            if (m.name == "LATITUDE") latitude = m.dataPath?.let {
                                viewModel.extractJsonValues(
                                    enrichTxnItem.toString(),
                                    it
                                )
                            } as String
                            if (m.name == "LONGITUDE") longitude = m.dataPath?.let {
                                viewModel.extractJsonValues(
                                    enrichTxnItem.toString(),
                                    it
                                )
                            } as String
                        }
                        // showMap from the session decides whether the map is shown and loaded at
                        // all.
                        if( sessionContext.showMap){
                            staticMapView.visibility = View.VISIBLE
                            loadStaticMap(latitude, longitude, staticMapView)
                        }else{
                            staticMapView.visibility = View.GONE
                        }
                    }

                    // Here every config field is listed: enriched fields are read from the
                    // response and the rest from the transaction JSON.
                    sessionContext.transactionEnrichmentMetaConfig?.response?.fields?.forEach { field ->
                        if (field.enriched) {
                            val value = viewModel.extractJsonValues(
                                enrichTxnItem.toString(),
                                field.dataPath
                            )

                            transactionEnrichmentDetailsList.add(TransactionEnrichmentDetails(field.name, field.label, value, field.dataType))
                        }else {
                                val value = viewModel.extractJsonValues(
                                    gson.toString(),
                                    field.dataPath
                                )

                                transactionEnrichmentDetailsList.add(TransactionEnrichmentDetails(field.name, field.label, value, field.dataType))
                            }

                    }
                }

                // Initialize and set your adapter for the RecyclerView
                val transactionList = TransactionEnrichmentDetailsItem(transactionEnrichmentDetailsList)
                // A new adapter is built on every emission rather than updating the existing one.
                val adapter = TransactionEnrichmentDetailRecyclerView(requireContext(), transactionList)
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = adapter
                val transactionFlags =  txnItem.data.flags
                // The dispute button appears only when policy allows RAISE_DISPUTE, flags exist,
                // disputes are allowed and none is raised yet.
                val isEligibleForDisputeCreate = sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.RAISE_DISPUTE) && transactionFlags!=null && transactionFlags.disputeAllowed && !transactionFlags.disputed
                binding.button.visibility =
                    if(isEligibleForDisputeCreate) View.VISIBLE
                    else View.GONE
                binding.button.setOnClickListener { onClick(txnItem) }
            }
        }
    }

}
