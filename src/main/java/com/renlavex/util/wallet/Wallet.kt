/*
 * Connects an app to the Google TapAndPay wallet. It finds which NFC payment service is the device
 * default, builds a Base64 pass-through string from the wallet id and hardware id, checks existing
 * tokens by their last four digits, and starts push-tokenize, tokenize and create-wallet flows.
 * The asynchronous flows report back through a ReportListener: a success is tagged with a
 * WalletRequests value, a failure with an ErrorCodes value, and each carries a Bundle keyed by
 * enum names or plain strings. Activity-based flows hand two lambdas to launchForRequestCode: one
 * starts the TapAndPay call with the given request code and Activity, and the other passes the
 * ActivityResult to parseTapPayResult. A single lazily built Gson in the companion is shared by
 * all instances.
 */
package com.renlavex.util.wallet

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.nfc.NfcManager
import android.nfc.cardemulation.CardEmulation
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.ActivityResult
import com.renlavex.util.wallet.midclass.NonMerchantWallet
import com.renlavex.util.wallet.midclass.NonMerchantWalletData
import com.renlavex.util.wallet.midclass.NonMerchantWalletResponse
import com.renlavex.util.wallet.midclass.OPCResponse
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import util.LazyFactory
import parsing.AmountParser

class Wallet {
    private var samsungIssuerName: String? = null
    private var samsungSID: String? = null

    //region Definitions
    enum class WalletStatus {
        Pending,
        Complete
    }

    /**
     * Each constant carries the human-readable text that setErrorMsg and the ReportListener
     * overload put under the ErrorMessage bundle key.
     */
    enum class ErrorMessages(val msg: String) {
        JsonFormattingException("JSON Formatting exception, Incorrect data"),
        WalletNotInitialized("Wallet not initialized"),
        CardExists("Card already exist in wallet"),
        Encoding_StringEmpty("String empty for encoding"),
        Decoding_StringEmpty("String empty for decoding"),
        InvalidPaymentNetwork("Invalid payment network"),
        NoPushLinkAvailable("No merchant provisioning link found"),
        Samsung_PushToWallet_Failure("Push to wallet failed for Samsung"),
        Samsung_Service_InfoMissing("Either Samsung service id or Samsung issuer name missing");

        fun getAsException() = Exception(msg)
    }

    enum class ErrorCodes {
        // General
        Error_General,

        // JSON
        Error_NoLinksInResponse,
        Error_JsonFormatting,
        /**
         * Besides being a code, its name is used in pushToGoogleWallet as the bundle key that
         * holds the name of the class that failed to parse, such as "NonMerchantWalletResponse".
         */
        Error_JsonClass,

        // Google
        Google_WalletNotInitialized,
        Google_CardExistsInWallet,
        Google_TapAndPay,

        // Samsung
        Samsung_WalletNotInitialized,
        Samsung_CardExistsInWallet,
        Samsung_PushToWalletFailed,
        Samsung_IssuerInfoNotAvailable
    }

    enum class PushMethods {
        Android,
        Web
    }

    enum class CardTypes {
        Visa,
        Amex,
        Discover,
        Mastercard
    }

    /**
     * Each constant pairs a package with its payment HCE service class so the pair can be checked
     * as a ComponentName against the default payment service. Merchant and None keep the empty
     * defaults.
     */
    enum class WalletType(val packageName: String = "", val service: String = "") {
        Google(
            packageName = "com.google.android.gms",
            service = "com.google.android.gms.tapandpay.hce.service.TpHceService"
        ),
        Samsung(
            packageName = "com.samsung.android.spayfw",
            service = "com.samsung.android.spayfw.core.hce.SPayHCEService"
        ),
        Merchant,
        None;

        companion object {
            /**
             * Returns null only when the CardEmulation instance can't be obtained. Otherwise it
             * returns the first constant whose component is the default for CATEGORY_PAYMENT, or
             * None when no constant matches.
             */
            fun getDefaultWallet(context: Context): WalletType? {
                var tempType: WalletType? = null
                // Only the lookup of the NFC service and adapter is guarded, so a device without
                // NFC support exits here instead of in the loop.
                val nfcInstance = try {
                    CardEmulation.getInstance(
                        context
                                .getSystemService(Context.NFC_SERVICE)
                                .let { it as NfcManager }
                                .defaultAdapter
                    )
                } catch (e: Exception) {
                    return tempType
                }
                // Constants are tried in declaration order, so Google is tested before Samsung.
                // Merchant and None are tried too, using their empty package and service names.
                for (type in values()) {
                    if (nfcInstance.isDefaultServiceForCategory(
                            ComponentName(
                                type.packageName,
                                type.service
                            ), CardEmulation.CATEGORY_PAYMENT
                        )
                    ) {
                        tempType = type
                        break
                    }
                }
                // For example, if the default payment service belongs to some other app, neither
                // Google nor Samsung matches, and the result is None rather than null.
                if (tempType == null) tempType = None
                return tempType
            }
        }

        /**
         * Reports whether this constant's service is the current default payment service. Any
         * failure to reach CardEmulation counts as false.
         */
        fun isActiveWallet(context: Context): Boolean {
            // Merchant and None have no package, so they return false without touching NFC.
            if (packageName.isEmpty()) return false
            val nfcInstance = try {
                CardEmulation.getInstance(
                    context
                            .getSystemService(Context.NFC_SERVICE)
                            .let { it as NfcManager }
                            .defaultAdapter
                )
            } catch (e: Exception) {
                return false
            }
            return nfcInstance.isDefaultServiceForCategory(
                ComponentName(
                    packageName,
                    service
                ), CardEmulation.CATEGORY_PAYMENT
            )
        }

    }

    /**
     * The outer payload serialized by generatePassThruFromApp. walletData holds the inner Base64
     * wallet info, or null for a Merchant wallet.
     */
    class PassThruFromSDK(
        var userData: UserData,
        var walletData: String? = null
    )

    class UserData(
        var cardholderFirstName: String = "",
        var cardholderLastName: String = "",
        var localeLanguage: String = "",
        var localeCountry: String = "",
        var cardNickName: String = ""
    )

    /**
     * The constant names are used as Bundle keys, so renaming a constant changes the key that
     * listeners must read.
     */
    enum class BundleNames {
        // Wallet information
        Passthrough_WalletInfo,
        ErrorMessage,
        RequestCode,
        ErrorCode,
        RegisteredWallet,
        RegisteredWallet_package,
        TapAndPay_Result,

        // Google Pending token
        Google_PendingVerificationToken,

        PushToWallet_Success_Card_Info,
        PushToWallet_Success_Status,
        PushToWallet_Failure_Error_Code,
        PushToWallet_Failure_Error_Bundle
    }

    enum class CardDetailType {
        CREDIT,
        MDES;

        /**
         * Returns the constant's name upper-cased with Locale.ROOT, for example "MDES".
         */
        val type: String
            get() = name.uppercase(Locale.ROOT)
    }

    /**
     * Implementers supply a context and the two callbacks. The send methods are defaults that
     * forward to those callbacks, so callers in this class always go through them.
     */
    interface ReportListener {
        val context: Context?

        fun sendSuccessStatus(requestCode: WalletRequests, bundle: Bundle) {
            onSuccessForWallets(requestCode, bundle)
        }

        fun sendErrorStatus(errorCode: ErrorCodes, bundle: Bundle) {
            onFailureForWallets(errorCode, bundle)
        }

        /**
         * Wraps the enum's msg in a fresh Bundle under the ErrorMessage key before forwarding.
         */
        fun sendErrorStatus(errorCode: ErrorCodes, errorMessage: ErrorMessages) {
            onFailureForWallets(
                errorCode,
                Bundle().apply { putString(BundleNames.ErrorMessage.name, errorMessage.msg) }
            )
        }

        fun onSuccessForWallets(requestCode: WalletRequests, bundle: Bundle)
        fun onFailureForWallets(errorCode: ErrorCodes, bundle: Bundle)
    }

    //endregion
    // -----------------------------------------------
    //region Generic Wallet
    fun getEnvironment(listener: ReportListener) {
        // Requires a non-null context; the !! throws otherwise. The environment result is reported
        // under the plain key "Environment" with the Common_WalletInfo request code.
        val tapAndPayClient = TapAndPay.getClient(listener.context!!)
        // Request the TapAndPay environment
        tapAndPayClient.environment
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        listener.sendErrorStatus(
                            ErrorCodes.Error_General,
                            Bundle().apply {
                                putString(
                                    BundleNames.ErrorMessage.name,
                                    "Unable to get TapAndPay environment"
                                )
                            }
                        )
                        return@addOnCompleteListener
                    }
                    listener.sendSuccessStatus(
                        WalletRequests.Common_WalletInfo,
                        Bundle().apply { putString("Environment", task.result as String?) }
                    )
                }
    }

    //endregion
    // -----------------------------------------------
    //region Google Wallet
    private fun getGoogleInformation(
        cardholderFirstName: String,
        cardholderLastName: String,
        localeLanguage: String,
        localeCountry: String,
        cardNickName: String,
        listener: ReportListener,
        tapAndPayClient: TapAndPayClient
    ) {
        // Chains two TapAndPay calls, active wallet id and then stable hardware id, and feeds both
        // into generatePassThruFromApp. Every failure along the chain ends the flow with one error
        // report.
        val client = tapAndPayClient
        // Request the active wallet id
        client.activeWalletId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                val apiException = task.exception as? ApiException
                // statusCode is null when the exception is missing or isn't an ApiException. Null
                // never equals 15002, so that case takes the error branch and reports 13 as the
                // code.
                val statusCode = apiException?.let { it.status.statusCode }
                // Status 15002 leads to creating the wallet and retrying
                if (statusCode != 15002) {
                    listener.sendErrorStatus(
                        ErrorCodes.Google_WalletNotInitialized,
                        Bundle().apply {
                            putInt(
                                BundleNames.ErrorCode.name,
                                statusCode ?: 13
                            )
                        }
                    )
                    return@addOnCompleteListener
                }
                // Wallet creation reports its own outcome through the listener. Once creation
                // succeeds, the lookup reruns with the same arguments.
                createGoogleWallet(object : ReportListener {
                    override val context: Context?
                        get() = listener.context

                    // The caller first gets the Google_CreateWallet success and then, later, a
                    // second callback from the rerun lookup.
                    override fun onSuccessForWallets(requestCode: WalletRequests, bundle: Bundle) {
                        listener.sendSuccessStatus(requestCode, bundle)
                        getGoogleInformation(
                            cardholderFirstName,
                            cardholderLastName,
                            localeLanguage,
                            localeCountry,
                            cardNickName,
                            listener,
                            tapAndPayClient
                        )
                    }

                    override fun onFailureForWallets(errorCode: ErrorCodes, bundle: Bundle) {
                        listener.sendErrorStatus(errorCode, bundle)
                    }
                })
                return@addOnCompleteListener
            }
            val walletId = task.result as String
            // Request the hardware id
            client.stableHardwareId.addOnCompleteListener { hardwareTask ->
                if (!hardwareTask.isSuccessful) {
                    listener.sendErrorStatus(
                        ErrorCodes.Google_WalletNotInitialized,
                        ErrorMessages.WalletNotInitialized
                    )
                    return@addOnCompleteListener
                }
                val hardwareId = hardwareTask.result as String
                // The wallet type is fixed to Google here, so walletData in the payload is always
                // filled.
                val passThru = generatePassThruFromApp(
                    walletId,
                    hardwareId,
                    cardholderFirstName,
                    cardholderLastName,
                    localeLanguage,
                    localeCountry,
                    cardNickName,
                    WalletType.Google
                )
                // Null means one of the Base64 encodings inside generatePassThruFromApp threw.
                if (passThru == null) {
                    listener.sendErrorStatus(
                        ErrorCodes.Error_General,
                        Bundle().apply {
                            putString(
                                BundleNames.ErrorMessage.name,
                                "Failure to generate pass-though message"
                            )
                        }
                    )
                } else {
                    listener.sendSuccessStatus(
                        WalletRequests.Google_WalletInformation,
                        Bundle().apply { putString(BundleNames.Passthrough_WalletInfo.name, passThru) }
                    )
                }
            }
        }
    }

    /**
     * Optionally checks whether a card with the given last four digits is already tokenized before
     * requesting wallet information. last4CardNumber isn't part of the pass-through payload
     * itself.
     */
    fun getGoogleWalletInformation(
        cardholderFirstName: String,
        cardholderLastName: String,
        localeLanguage: String,
        localeCountry: String,
        cardNickName: String,
        last4CardNumber: String?,
        listener: ReportListener
    ) {
        // One client serves both the token listing and, through the lambda, the information
        // request.
        val tapAndPayClient = TapAndPay.getClient(listener.context!!)
        // The wallet information request, which every path that doesn't end here takes.
        val requestInformation = {
            getGoogleInformation(
                cardholderFirstName,
                cardholderLastName,
                localeLanguage,
                localeCountry,
                cardNickName,
                listener,
                tapAndPayClient
            )
        }
        // A null or empty last4CardNumber skips the token check and goes straight to the
        // information request.
        if (!last4CardNumber.isNullOrEmpty()) {
            // Verify if card exist or its status
            // A failed token-list call is not treated as an error. The flow continues as if the
            // card were not in the wallet.
            tapAndPayClient.listTokens().addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    requestInformation()
                    return@addOnCompleteListener
                }
                @Suppress("UNCHECKED_CAST")
                val tokenInfo = task.result as List<TokenInfo>
                // Only the first token whose fpanLastFour matches decides the outcome, and any
                // later matches are never looked at.
                for (token in tokenInfo) {
                    if (last4CardNumber == token.fpanLastFour) {
                        when (token.tokenState) {
                            // Token awaits verification
                            3 -> listener.sendSuccessStatus(
                                WalletRequests.Google_TokenPending,
                                Bundle().apply {
                                    putString(BundleNames.Google_PendingVerificationToken.name, token.issuerTokenId)
                                }
                            )
                            // These states end the flow with the card-exists error. Any other
                            // state of a matching token falls through to the information request.
                            2, 4, 5 -> listener.sendErrorStatus(
                                ErrorCodes.Google_CardExistsInWallet,
                                ErrorMessages.CardExists
                            )
                            else -> requestInformation()
                        }
                        // Stops the listener here so the fallback request after the loop runs only
                        // when no token matched.
                        return@addOnCompleteListener
                    }
                }
                requestInformation()
            }
            return
        }
        requestInformation()
    }

    /**
     * Unwraps a two-layer response: outer JSON, then a Base64 field holding inner JSON with the
     * card data. It maps the network, builds the address and push-tokenize request, and launches
     * pushTokenize. Each parse or network failure reports an error and returns before anything is
     * launched.
     */
    fun pushToGoogleWallet(response: String, listener: ReportListener) {
        // Pass through error handling
        val nonMerchantWalletResponse = gson.fromJson<NonMerchantWalletResponse>(response)
        if (null == nonMerchantWalletResponse) {
            listener.sendErrorStatus(
                ErrorCodes.Error_JsonFormatting,
                setErrorMsg(Bundle(), ErrorMessages.JsonFormattingException)
                    .apply { putString(ErrorCodes.Error_JsonClass.name, "NonMerchantWalletResponse") }
            )
            return
        }
        // decodeBase64Encoding returns null when decoding throws, and that null is what gets
        // parsed here.
        val openPaymentCard = gson.fromJson<OPCResponse>(
            decodeBase64Encoding(nonMerchantWalletResponse.passthruToIdiSdk)
        )
        if (null == openPaymentCard) {
            listener.sendErrorStatus(
                ErrorCodes.Error_JsonFormatting,
                setErrorMsg(Bundle(), ErrorMessages.JsonFormattingException)
                    .apply { putString(ErrorCodes.Error_JsonClass.name, "OPCResponse") }
            )
            return
        }
        // Check Payment network
        val cardNetworkName = openPaymentCard.cardNetwork
        val cardNetwork: Int
        val tokenProvider: Int
        // Matches the network name against the CardTypes names, ignoring case. For example "VISA"
        // and "mastercard" match, but "MASTER_CARD" yields null and the invalid-network error,
        // even though getPaymentNetwork accepts it.
        when (CardTypes.values().find { it.name.equals(cardNetworkName, true) }) {
            CardTypes.Visa -> {
                cardNetwork = 4
                tokenProvider = 4
            }
            CardTypes.Amex -> {
                cardNetwork = 1
                tokenProvider = 2
            }
            CardTypes.Discover -> {
                cardNetwork = 2
                tokenProvider = 5
            }
            CardTypes.Mastercard -> {
                cardNetwork = 3
                tokenProvider = 3
            }
            null -> {
                listener.sendErrorStatus(
                    ErrorCodes.Error_General,
                    setErrorMsg(Bundle(), ErrorMessages.InvalidPaymentNetwork).apply {
                        putInt(BundleNames.RequestCode.name, WalletRequests.Google_PushTokenize.ID)
                    }
                )
                return
            }
        }
        // Missing address fields become empty strings, except line2 and postalCode, which stay
        // null when absent. A present postal code has every character that
        // AmountParser.isStrippable flags removed.
        val address = UserAddress.newBuilder().setName(
            openPaymentCard.cardholderName ?: "").setAddress1(
            openPaymentCard.userAddress.line1 ?: "").setAddress2(
            if (openPaymentCard.userAddress.line2 != null) openPaymentCard.userAddress.line2 ?: "" else null).setAdministrativeArea(
            openPaymentCard.userAddress.state ?: "").setLocality(
            openPaymentCard.userAddress.city ?: "").setCountryCode(
            openPaymentCard.userAddress.country ?: "").setPostalCode(
            openPaymentCard.userAddress.postalCode?.filter { !AmountParser.isStrippable(it) }).setPhoneNumber(
            openPaymentCard.phoneNumber ?: ""
        ).build()
        // The opaque payment card string is sent as its UTF-8 bytes, and missing opc, lastDigits
        // or displayName become empty.
        val pushTokenizeRequest = PushTokenizeRequest.Builder().setNetwork(
            cardNetwork).setTokenServiceProvider(
            tokenProvider).setOpaquePaymentCard(
            (openPaymentCard.opc ?: "").toByteArray(Charsets.UTF_8)).setLastDigits(
            openPaymentCard.lastDigits ?: "").setDisplayName(
            openPaymentCard.displayName ?: "").setUserAddress(
            address
        ).build()
        // The first lambda receives the request code and an Activity and starts pushTokenize with
        // them. The second lambda reports the ActivityResult tagged as Google_PushTokenize.
        com.bumptech.glide.d.launchForRequestCode(
            listener.context!!,
            WalletRequests.Google_PushTokenize.ID,
            { code: Any?, launcher: Any? -> val requestCode = code as Int; val launchActivity = launcher as Activity
                val client = TapAndPay.getClient(launchActivity)
                client.pushTokenize(launchActivity, pushTokenizeRequest, requestCode)
            },
            { result: ActivityResult ->
                parseTapPayResult(WalletRequests.Google_PushTokenize, result, listener)
            }
        )
    }

    /**
     * Resumes tokenizing a card whose token is pending, using the same network-to-number mapping
     * as pushToGoogleWallet. The outcome is reported under the same Google_PushTokenize request
     * code.
     */
    fun continuePendingTokenize(
        tokenReferenceId: String?,
        paymentNetwork: CardTypes?,
        cardHolderName: String?,
        listener: ReportListener
    ) {
        val cardNetwork: Int
        val tokenProvider: Int
        // A null paymentNetwork, for example from getPaymentNetwork given an unknown name, ends
        // with the invalid-network error and launches nothing.
        when (paymentNetwork) {
            CardTypes.Visa -> {
                cardNetwork = 4
                tokenProvider = 4
            }
            CardTypes.Amex -> {
                cardNetwork = 1
                tokenProvider = 2
            }
            CardTypes.Discover -> {
                cardNetwork = 2
                tokenProvider = 5
            }
            CardTypes.Mastercard -> {
                cardNetwork = 3
                tokenProvider = 3
            }
            null -> {
                listener.sendErrorStatus(
                    ErrorCodes.Error_General,
                    setErrorMsg(Bundle(), ErrorMessages.InvalidPaymentNetwork).apply {
                        putInt(BundleNames.RequestCode.name, WalletRequests.Google_PushTokenize.ID)
                    }
                )
                return
            }
        }
        com.bumptech.glide.d.launchForRequestCode(
            listener.context!!,
            WalletRequests.Google_PushTokenize.ID,
            { code: Any?, launcher: Any? -> val requestCode = code as Int; val launchActivity = launcher as Activity
                val client = TapAndPay.getClient(launchActivity)
                // tokenReferenceId is passed through unchanged, even if it is null, while a null
                // cardholder name becomes empty.
                client.tokenize(
                    launchActivity, tokenReferenceId, tokenProvider,
                    cardHolderName ?: "", cardNetwork, requestCode
                )
            },
            { result: ActivityResult ->
                parseTapPayResult(WalletRequests.Google_PushTokenize, result, listener)
            }
        )
    }

    /**
     * Launches the TapAndPay create-wallet screen and reports its result as Google_CreateWallet.
     * getGoogleInformation relies on that success callback to rerun its lookup.
     */
    fun createGoogleWallet(listener: ReportListener) {
        com.bumptech.glide.d.launchForRequestCode(
            listener.context!!,
            WalletRequests.Google_CreateWallet.ID,
            { code: Any?, launcher: Any? -> val requestCode = code as Int; val launchActivity = launcher as Activity
                val client = TapAndPay.getClient(launchActivity)
                client.createWallet(launchActivity, requestCode)
            },
            { result: ActivityResult ->
                parseTapPayResult(WalletRequests.Google_CreateWallet, result, listener)
            }
        )
    }

    //endregion
    // -----------------------------------------------
    //region Helpers
    private fun decodeBase64Encoding(string: String?) = try {
        // Decodes with NO_WRAP and reads the bytes as UTF-8. Any exception during decoding yields
        // null instead of propagating.
        String(Base64.decode(string, Base64.NO_WRAP), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }

    /**
     * A null input is encoded as if it were empty. NO_WRAP keeps the output on one line without
     * line breaks, and any exception yields null.
     */
    private fun generateBase64Encoding(string: String?) = try {
        (string ?: "")
            .toByteArray(Charsets.UTF_8)
            .let {
                Base64.encodeToString(
                    it,
                    Base64.NO_WRAP
                )
            }
    } catch (e: Exception) {
        null
    }

    /**
     * Builds a two-layer payload. The inner wallet data is serialized to JSON with
     * LazyFactory.toJson, Base64-encoded and stripped of "=". It is then placed with the user data
     * in PassThruFromSDK, which is serialized and Base64-encoded again with its padding kept.
     */
    private fun generatePassThruFromApp(
        walledId: String,
        hardwareId: String,
        cardholderFirstName: String,
        cardholderLastName: String,
        localeLanguage: String,
        localeCountry: String,
        cardNickName: String,
        walletType: WalletType
    ): String? {
        // Padding removal drops every "=". For example, a 5-byte JSON string encodes to 8
        // characters ending in one "=", which leaves 7. A null inner encoding makes the whole
        // result null.
        val walletInfoBase64 = NonMerchantWallet(walledId, hardwareId, walletType)
            .let { NonMerchantWalletData(it, walletType) }
            .let { generateBase64Encoding(LazyFactory.toJson(it)) }
            ?.replace("=", "") // Remove trailing equal
        return walletInfoBase64?.let {
            PassThruFromSDK(
                userData = UserData(
                    cardholderFirstName,
                    cardholderLastName,
                    localeLanguage,
                    localeCountry,
                    cardNickName
                ),
                walletData = when (walletType) {
                    // For a Merchant wallet the encoded inner data is computed but dropped, and
                    // only the user data goes into the payload.
                    WalletType.Merchant -> null // Merchant sends only the user information
                    else -> it
                }
            ).let { generateBase64Encoding(LazyFactory.toJson(it)) }
        }
    }

    /**
     * Reified T lets TypeToken capture the full generic type at the call site. Any Gson exception
     * becomes a null result.
     */
    inline fun <reified T> Gson.fromJson(json: String?): T? = try {
        fromJson<T>(json, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    }

    /**
     * Only Activity.RESULT_OK (-1) counts as success. Every other code, including a cancel (0), is
     * reported as a Google_TapAndPay error. Both paths include the raw resultCode under the
     * TapAndPay_Result key.
     */
    private fun parseTapPayResult(
        requestCode: WalletRequests,
        result: ActivityResult,
        listener: ReportListener
    ) {
        when (result.resultCode) {
            Activity.RESULT_OK -> listener.sendSuccessStatus(
                requestCode,
                Bundle().apply { putInt(BundleNames.TapAndPay_Result.name, result.resultCode) }
            )
            else -> {
                listener.sendErrorStatus(
                    ErrorCodes.Google_TapAndPay,
                    Bundle().apply { putInt(BundleNames.TapAndPay_Result.name, result.resultCode) }
                )
            }
        }
    }

    /**
     * Adds the enum's message to the given bundle and returns that same bundle, so callers can
     * chain further puts.
     */
    private fun setErrorMsg(bundle: Bundle, errorMessage: ErrorMessages) = bundle
        .apply { putString(BundleNames.ErrorMessage.name, errorMessage.msg) }

    //endregion
    companion object {
        //region TAP AND PAY
        private val gson: Gson by lazy {
            // Built on first use and shared by every Wallet instance through the companion.
            Gson()
        }

        /**
         * Creates a new client from the given context on each call and registers the callback on
         * it.
         */
        fun registerForGoogleCallback(context: Context, callback: TapAndPay.DataChangedListener) {
            val client = TapAndPay.getClient(context)
            // Hand the registration to the client's manager
            client.registerDataChangedListener(callback)
        }

        fun setDefaultWallet(wallet: WalletType, listener: ReportListener) {
        }

        /**
         * Maps a network name to CardTypes, ignoring case through Locale.ROOT. For example
         * "master" and "MASTER_CARD" give Mastercard, while null or an unknown name such as "mc"
         * gives null.
         */
        fun getPaymentNetwork(paymentNetwork: String?): CardTypes? {
            var type: CardTypes? = null
            when (paymentNetwork?.uppercase(Locale.ROOT)) {
                "VISA" -> type = CardTypes.Visa
                "AMEX" -> type = CardTypes.Amex
                "MASTER_CARD", "MASTER" -> type = CardTypes.Mastercard
                "DISCOVER" -> type = CardTypes.Discover
            }
            return type
        }
        //endregion
    }
}
