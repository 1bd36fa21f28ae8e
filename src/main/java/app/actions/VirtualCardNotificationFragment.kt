/*
 * Shows the review screen for a virtual card notification. It reads the notification, card details
 * and preselected account from the fragment arguments, then builds a summary list of the card's
 * settings. For update requests it also builds a list of existing versus requested values. The
 * update rows go into the view model's cardItems and errorItems and feed UpdateDetailsAdapter, and
 * the summary rows feed ContactInfoAdapter. After both lists are bound, a non-blank notification
 * id starts a mark-as-read request whose success is reported back to the view model.
 */
package app.actions

import details.DetailItem
import app.text.toTitleCase
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.RequestedChangeData
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCRDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardDetailsData
import com.renlavex.ui.dashboard.notification.virtualcardreview.VirtualCardReviewViewModel
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.databinding.FragmentVirtualCardNotificationBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Needs a NOTIFICATION argument. VirtualCardDetails and PreSelectedAccounts are optional, and when
 * absent the summary list simply has fewer rows.
 */
class VirtualCardNotificationFragment :
    BaseViewModelFragment<VirtualCardReviewViewModel, FragmentVirtualCardNotificationBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // This cast throws if NOTIFICATION is missing. If arguments is null, the lateinit
            // notification is never set and the category check below throws instead.
            notification = it.getSerializable("NOTIFICATION") as NotificationData
            viewModel.cardDetails = it.getParcelable<VirtualCardCRDetails>("VirtualCardDetails") as? VirtualCardCRDetails
            viewModel.selectedAccount = it.getSerializable("PreSelectedAccounts") as? AccountResponse
        }

        // The category symbol is compared ignoring case. Both JSON payloads must be present,
        // because each one is parsed unconditionally inside this block.
        if (notification.category?.symbol.equals("UPDATE_VIRTUAL_CARD", true)
            && viewModel.cardDetails?.virtualCardCr?.data?.requestedData != null
            && viewModel.cardDetails?.virtualCardCr?.data?.existingData != null
        ) {
            val gson = Gson()
            // The view model's lists are cleared first so that running onViewCreated again, for
            // example after view recreation, does not append the same rows twice.
            viewModel.cardItems.clear()
            viewModel.errorItems.clear()
            // originalCardDetail is parsed from requestedData and updatedCardDetail from
            // existingData. Every row passes the existingData values as its first list and the
            // requestedData values as its second.
            val originalCardDetail = gson.fromJson(
                viewModel.cardDetails?.virtualCardCr?.data?.requestedData,
                VirtualCardDetailsData::class.java
            )
            val updatedCardDetail = gson.fromJson(
                viewModel.cardDetails?.virtualCardCr?.data?.existingData,
                VirtualCardDetailsData::class.java
            )
            //If name on card update data comes, add that row first in the list
            var index = if (originalCardDetail.nameOnCard != null) {
                // Labels are the running index plus one, so when this row is present it is always
                // labelled 1 and index becomes 1.
                viewModel.cardItems.add(
                    RequestedChangeData(
                        "${INITIAL_INDEX + 1}. Name on virtual card",
                        listOf(updatedCardDetail.nameOnCard.orEmpty()),
                        listOf(originalCardDetail.nameOnCard.orEmpty())
                    )
                )
                INITIAL_INDEX + 1
            } else INITIAL_INDEX //if no update for name on virtual card, reset the index to 0

            //If credit limit update data comes, add that row after name on virtual card
            if (originalCardDetail.creditLimit?.amount != null) {
                // Whether this row appears depends only on the requested amount. A missing
                // existing amount is formatted as 0.0.
                viewModel.cardItems.add(
                    RequestedChangeData(
                        "${index + 1}. Amount",
                        listOf(viewModel.uiUtils.formattedCurrencyFromDouble(updatedCardDetail.creditLimit?.amount ?: 0.0)),
                        listOf(viewModel.uiUtils.formattedCurrencyFromDouble(originalCardDetail.creditLimit?.amount ?: 0.0))
                    )
                )
                index += 1
            }

            //If ttl update data comes, add that row after credit limit
            if (originalCardDetail.ttl != null) {
                // The existing ttl shows "-" when absent. Both ttl strings must match the offset
                // pattern or parse throws DateTimeParseException. LocalDateTime drops the offset,
                // so the shown day is the one written in the string.
                val originalLocalDate = updatedCardDetail.ttl?.let {
                    LocalDateTime.parse(
                        it.toString(),
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                    )
                        .format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
                } ?: "-"
                // The requested ttl is known to be non-null here because of the check above.
                val updatedLocalDate = LocalDateTime.parse(
                    originalCardDetail.ttl.toString(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                )
                    .format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
                // Numbering example: with no name change but amount and ttl changes, Amount is
                // labelled 1 and Time to live is labelled 2, and index ends at 2.
                viewModel.cardItems.add(
                    RequestedChangeData(
                        "${index + 1}. Time to live",
                        listOf(originalLocalDate),
                        listOf(updatedLocalDate)
                    )
                )
                index += 1
            }

            //If Invoice update data comes, add that row after ttl
            if (originalCardDetail.invoice.isNotEmpty()
                || updatedCardDetail.invoice.isNotEmpty()
            ) {
                // The row appears if either side has invoices. An empty side is shown as a single
                // "-" because takeIf turns the empty list into null before the fallback applies.
                viewModel.cardItems.add(
                    RequestedChangeData(
                        "${index + 1}. Invoice number",
                        updatedCardDetail.invoice.takeIf { it.isNotEmpty() }?.map {
                            "${it.invoiceName} - ${it.invoiceNumber}"
                        } ?: listOf("-"),
                        originalCardDetail.invoice.takeIf { it.isNotEmpty() }?.map {
                            "${it.invoiceName} - ${it.invoiceNumber}"
                        } ?: listOf("-")
                    )
                )
                index += 1
            }

            //If Description update data comes, add that row after invoice
            if (originalCardDetail.description != null) {
                // The description is last in cardItems, so index is not advanced after it. A null
                // existing description shows "-".
                viewModel.cardItems.add(
                    RequestedChangeData(
                        "${index + 1}. Description",
                        listOf(updatedCardDetail.description?.toString() ?: "-"),
                        listOf(originalCardDetail.description.toString())
                    )
                )
            }

            //Update MCC format on review screen
            var errorIndex = INITIAL_INDEX
            // errorItems keeps its own numbering starting from 1, independent of the cardItems
            // count. Each merchant category code is shown as "code - Title Cased Description".
            if (originalCardDetail.mccCode.isNotEmpty()
                || updatedCardDetail.mccCode.isNotEmpty()
            ) {
                viewModel.errorItems.add(
                    RequestedChangeData(
                        "${errorIndex + 1}. Merchant category code",
                        updatedCardDetail.mccCode.takeIf { it.isNotEmpty() }?.map {
                            "${it.code} - ${it.description.toTitleCase()}"
                        } ?: listOf("-"),
                        originalCardDetail.mccCode.takeIf { it.isNotEmpty() }?.map {
                            "${it.code} - ${it.description.toTitleCase()}"
                        } ?: listOf("-")
                    )
                )
                errorIndex += 1
            }


            //Update Merchant Id format on review screen
            if (originalCardDetail.merchantDetails.isNotEmpty()
                || updatedCardDetail.merchantDetails.isNotEmpty()
            ) {
                // This row is last in errorItems, so errorIndex is not advanced. Each entry is
                // shown as "merchantName - merchantID", with "-" standing in for an empty side.
                viewModel.errorItems.add(
                    RequestedChangeData(
                        "${errorIndex + 1}. Merchant ID",
                        updatedCardDetail.merchantDetails.takeIf { it.isNotEmpty() }?.map {
                            "${it.merchantName} - ${it.merchantID}"
                        } ?: listOf("-"),
                        originalCardDetail.merchantDetails.takeIf { it.isNotEmpty() }?.map {
                            "${it.merchantName} - ${it.merchantID}"
                        } ?: listOf("-")
                    )
                )
            }

            withViewBinding {
                rvUpdatedRequestedDetails.apply {
                    // The adapter receives the view model's own lists, so whatever those lists
                    // hold when the adapter reads them is what gets shown.
                    adapter =
                        UpdateDetailsAdapter(
                            viewModel.cardItems,
                            viewModel.errorItems
                        )
                    setHasFixedSize(true)
                }
                // The update review's toggle and close show for this category only.
                listOf(cardUpdateToggle, ivUpdateToggle, btnTryAgain).forEach { it.visibility = View.VISIBLE }
                // Each tap flips the update list between shown and hidden, using the arrow icon's
                // rotation as the record of state.
                cardUpdateToggle.setOnClickListener {
                    toggleExpansion(this@VirtualCardNotificationFragment, rvUpdatedRequestedDetails, ivUpdateToggle)
                }
                btnTryAgain.setOnClickListener {
                    // Closes the whole host activity rather than just this fragment.
                    activity?.finish()
                }
            }
        }

        val listOfItems: MutableList<DetailItem> = mutableListOf()
        // The issued card's data is used when it has an id. Otherwise the change request's source
        // data is used. Both can be null, which leaves only the account row.
        val cardDetails =
            (if (viewModel.cardDetails?.virtualCard?.data?.id != null)
                viewModel.cardDetails?.virtualCard?.data
            else
                viewModel.cardDetails?.virtualCardCr?.data?.crSource?.data)

        // The account row, shown as "name - lastFour", is added first, and only when an account
        // was passed in.
        viewModel.selectedAccount?.let {
            listOfItems.add(
                DetailItem(
                    getString(R.string.select_account),
                    "${it.name.orEmpty()} - ${it.lastFour.orEmpty()}"
                )
            )
        }

        // singleUse counts as yes only for "Y", ignoring case. Any other value, including null,
        // shows the no string.
        cardDetails?.let { data ->
            listOfItems.add(
                DetailItem(
                    getString(R.string.cardDetailsSingleUse),
                    if (data.singleUse.equals("Y", true))
                        getString(R.string.cardDetailsSingleUseYes)
                    else
                        getString(R.string.cardDetailsSingleUseNo)
                )
            )
            listOfItems.add(
                DetailItem(
                    getString(R.string.nameOnCardLabel),
                    data.nameOnCard.orEmpty()
                )
            )
            // A missing credit limit is formatted as 0.0 rather than being left out.
            listOfItems.add(
                DetailItem(
                    getString(R.string.amount_you_want_to_add),
                    getUiUtils().formattedCurrencyFromDouble(data.creditLimit?.amount ?: 0.0)
                )
            )
            listOfItems.add(
                DetailItem(
                    getString(R.string.cardDetailsTTL),
                    data.ttl?.let {
                        // Uses the same offset pattern as the update rows, so a ttl in another
                        // shape throws. A null ttl shows "-".
                        LocalDateTime.parse(
                            it,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                        )
                            .format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
                    } ?: "-"
                )
            )
        }

        withViewBinding {
            rvVirtualCardDetailsList
                .apply {
                    // The summary list is bound on every path, whether or not an update section
                    // was built.
                    adapter = ContactInfoAdapter(
                        requireContext(),
                        listOfItems
                    )
                    setHasFixedSize(true)
                }
        }

        // isRead and inAppFolder are captured before the request, so the callback reports the
        // notification's state as it was when the screen opened.
        notification.id?.let { id ->
            val isRead = notification.isRead
            val inAppFolder = notification.inAppFolder
            // Mark the notification as reviewed on the server
            if (!id.isBlank()) {
                // Blank ids are skipped so no request is built from an empty path segment.
                // Failures go to the data store's error handler rather than the screen.
                val url = viewModel.apiClient.markAsReadUrl(id)
                viewModel.envConfig.markAsRead(
                    url,
                    { viewModel.onNotificationReviewed(isRead, inAppFolder, id) },
                    { error -> viewModel.dataStore.handleError(error) }
                )
            }
        }

    }

    /**
     * Set only from the arguments in onViewCreated, and read there after being assigned.
     */
    private lateinit var notification: NotificationData

    companion object {
        /**
         * Starting value for both row counters. Labels add one to it, so the visible numbering
         * starts at 1.
         */
        const val INITIAL_INDEX = 0

        /**
         * Function to toggle between showing and hiding the Virtual Card update Details section
         *
         * @param recyclerView list of the update details value to be displayed is expanded mode.
         * @param imageView    imageView to toggle between collapse & expand mode.
         */
        fun toggleExpansion(
            fragment: VirtualCardNotificationFragment, recyclerView: RecyclerView,
            imageView: ImageView
        ) {
            // Rotation 180 means expanded and any other value means collapsed. If this is tapped
            // while the arrow is still animating, the rotation is in between and this takes the
            // expand branch.
            if (imageView.rotation == 180f) {
                // The card is currently expanded, so collapse it
                val animation =
                    AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up)
                // Visibility is set right after the animation starts. On collapse the list goes
                // GONE, and on expand it becomes VISIBLE so the slide-down animation can be seen.
                recyclerView.startAnimation(animation)
                recyclerView.visibility = View.GONE
                imageView.animate().rotation(0f).start()
            } else {
                // The card is currently collapsed, so expand it
                val animation =
                    AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_down)
                recyclerView.startAnimation(animation)
                recyclerView.visibility = View.VISIBLE
                imageView.animate().rotation(180f).start()
            }
        }

        fun addInfoRow(
            fragment: VirtualCardNotificationFragment, linearLayout: LinearLayout,
            info_text: String,
            showDivider: Boolean
        ) {
            // Requires the fragment to be attached: context!! throws otherwise.
            val layoutInflater =
                LayoutInflater.from(fragment.context!!).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with a null parent means the row's root layout_ attributes are not
            // applied, so linearLayout gives it default layout params when it is added.
            val infoRow = layoutInflater.inflate(R.layout.view_virtual_card_order_details, null)
            // Both lookups throw if the inflated layout lacks these ids.
            val tvInfoText = infoRow.findViewById<RenlaVexTextView>(R.id.tvStatusText)!!
            val viewDivider = infoRow.findViewById<View>(R.id.divider)!!
            tvInfoText.text = info_text
            tvInfoText.textSize = 14f
            // The divider is only ever made visible here. When showDivider is false it keeps
            // whatever visibility the layout declares.
            if (showDivider) {
                viewDivider.visibility = View.VISIBLE
            }
            // Each call appends one row to the end of linearLayout, so rows appear in call order.
            linearLayout.addView(infoRow)
        }
    }
}
