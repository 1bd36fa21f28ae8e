/*
 * Shows one account's card (image, label, name, type, expiry and status), inflated from
 * ViewCardDetailsBinding into this LinearLayout. loadCardDetails wraps bindCardDetails. For
 * accounts with a CMID it first requests configurable meta and binds only when the answer arrives,
 * with the result as accountType; other accounts bind at once. bindCardDetails takes the image
 * from that argument, then the session's card image, then the configured background URL, and shows
 * the built-in virtual card drawable for virtual cards or while loading. The remaining methods let
 * the host set click handlers, a progress image and a virtual card count footer.
 */
package com.renlavex.ui.dashboard.management.managecard.refactored

import app.dashboard.callbacks.ApiUrls
import app.data.ApiService
import app.cards.ui.CmidOptionsCallback
import app.data.ResponseHandler
import app.errors.RequestManager
import app.network2.StringRequest
import app.text.toTitleCase as formatStatusText
import app.text.withPrefix as maskSensitiveData
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.android.volley.Request
import com.android.volley.Response
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.ViewCardDetailsBinding
import androidx.core.content.ContextCompat

/**
 * Reusable view to display a single card and associated actions.
 */
class CardDetailsView(context: Context, attr: AttributeSet) : LinearLayout(context, attr, 0) {

    /**
     * Inflated and attached to this view at construction, so the children exist before any bind
     * call.
     */
    var binding: ViewCardDetailsBinding =
        ViewCardDetailsBinding.inflate(
            DateViewHelpers.layoutInflater(this),
            this,
            true
        )

    fun bindCardDetails(
        account: AccountResponse?,
        environmentConfig: ApiUrls,
        sessionContext: SessionContext,
        isLoading: Boolean,
        accountType: String?
    ) {
        with(binding) {

        // A null account leaves every child as it was.
        account?.apply {
            if(!isLoading) {
                    // Compared ignoring case, so "virtual card" also counts as virtual here.
                    if (!cardType.equals("Virtual Card", ignoreCase = true)) {
                        // accountType here is the parameter, which shadows the account's property
                        // of that name; the property is reached below through this.
                        if (accountType != null && !accountType.isBlank()) {
                            DateViewHelpers.loadCardImage(imageButton, accountType)
                        } else {
                            // The session's card image comes first, then the configured background
                            // URL; if both are blank the image is left unchanged.
                            val cardImageSpaLevel = sessionContext.cardImageSpaLevel
                            if (cardImageSpaLevel != null && !cardImageSpaLevel.isBlank()) {
                                DateViewHelpers.loadCardImage(imageButton, sessionContext.cardImageSpaLevel.toString())
                            }
                            else if (!environmentConfig.cardBackgroundUrl()
                                            .isBlank()
                            ) {
                                val cardImageUrl =  environmentConfig.cardBackgroundUrl()
                                DateViewHelpers.loadCardImage(imageButton, cardImageUrl)
                            }
                        }
                    } else {
                        imageButton.setImageDrawable(context.getDrawable(R.drawable.virtual_card))
                    }
            } else {
                // While loading, every card shows the virtual card drawable.
                imageButton.setImageDrawable(context.getDrawable(R.drawable.virtual_card))
            }
            // A null lastFour gives the label "Card null", since plus appends the text of a null.
            labelText.text = "Card ".plus(lastFour?.maskSensitiveData("...."))
            detailText.text = nameOnCard


            // The account's cardType wins; only a null one falls back to the session-derived type.
            val accountTypeLabel = cardType ?: accountTypeToShowInUi(sessionContext)

            subtitleText.apply {
                text = accountTypeLabel

                // This comparison is exact, so only "Virtual Card" in that casing hides the
                // subtitle.
                visibility = if (cardType != "Virtual Card") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // Control accounts, parsed from the account's own accountType, get an empty text and
            // keep their previous visibility. Virtual cards and the loading case show expiryYYMM
            // raw, and other cards go through formatCardExpiry.
            valueText.also { formatText ->
                formatText.text = if(!isLoading){
                    if (!cardType.equals("Virtual Card", ignoreCase = true)) {
                        if (AccountResponse.AccountType.parse(this.accountType) != AccountResponse.AccountType.Control) {
                            formatText.visibility = View.VISIBLE
                            context.getString(
                                R.string.card_expires,
                                DateViewHelpers.formatCardExpiry(expiryYYMM)
                            )
                        } else {
                            ""
                        }
                    } else {
                        formatText.visibility = View.VISIBLE
                        context.getString(R.string.card_expires, expiryYYMM)
                    }
                } else {
                    formatText.visibility = View.VISIBLE
                    context.getString(R.string.card_expires, expiryYYMM)
                }
            }

            // The status is cardStatusType, or else the session's status trimmed, then passed
            // through formatStatusText.
            titleText.also { formatText ->
                formatText.text = (cardStatusType
                    ?: accountStatusToShowInUi(sessionContext).trim()).formatStatusText()

                // The pair is destructured with the text colour first and the background second.
                val (textColor, bgColor) = getStatusBgAndTextColor(context)
                formatText.setTextColor(textColor)
                formatText.setBackgroundColor(bgColor)
            }

            // Reset on every bind, so a reused view always ends with this background.
            cardDetailsLayout.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.lightest_gray)
            )
        }
        }
    }

    // Cards with a CMID load their configurable meta first; all others are bound directly.
    fun loadCardDetails(
            account: AccountResponse?,
            sfUtils: ApiUrls, sessionContext: SessionContext, networkService: ApiService,
            isLoading: Boolean
    ){
        // A null account does nothing.
        account?.let {
            // Binding waits for the configurable meta response, and its result becomes the
            // accountType argument; on failure the card is bound without it.
            if(!it.cmid.isNullOrBlank()) {

                val url = sfUtils.apiV2Url() + "/configurable_meta"
                val cmidOptionsCallback = { cardImageUrl: String? ->
                    bindCardDetails(it, sfUtils, sessionContext, isLoading, cardImageUrl)
                }
                // A failed request binds with a null accountType, so the image falls back to the
                // session and the configured URL.
                val errorCallback = Response.ErrorListener { cmidOptionsCallback(null) }
                // The same error listener is given to ResponseHandler, with kind 10, and to the
                // request itself.
                val request = StringRequest(
                        Request.Method.GET,
                        url,
                        ResponseHandler(CmidOptionsCallback(it, this, sfUtils, sessionContext, isLoading), 10, errorCallback),
                        errorCallback)

                RequestManager.addToQueue(networkService.requestQueue, request)
            } else {
            bindCardDetails(it, sfUtils, sessionContext, isLoading, null)
            }
        }
    }

    fun setClickListener(onClickListener: OnClickListener) = binding.root.setOnClickListener(onClickListener)
    /**
     * Toggles the binding's imageView between VISIBLE and GONE.
     */
    fun setProgressVisible(visible: Boolean) = binding.imageView.setVisibility(if(visible)VISIBLE else GONE)

    fun setVirtualCardCount(countText: String) {
        // Nothing here hides the footer again, so once shown it stays visible on this view.
        binding.footerText.visibility = VISIBLE
        binding.footerText.text = countText
    }

    fun setVirtualCardCountClick(onClickListener: OnClickListener) = binding.footerText.setOnClickListener(onClickListener)

    /** Shows or hides the line under the card's label that holds the name on the card (the statements screen shows it). */
    fun showAdditionalInfo(show: Boolean) {
        binding.detailText.visibility = if (show) VISIBLE else GONE
    }
}
