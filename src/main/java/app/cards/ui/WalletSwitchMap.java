/*
 * Builds two lookup tables at class load, one indexed by WalletRequests ordinal and one by
 * Wallet.ErrorCodes ordinal, each giving case numbers 1 to 3 to three named constants.
 */
package app.cards.ui;

import com.renlavex.util.wallet.Wallet;
import com.renlavex.util.wallet.WalletRequests;

/**
 * Maps wallet request and wallet error code ordinals to switch case indices.
 */
public abstract class WalletSwitchMap {
    public static final int[] $SwitchMap$com$renlavex$util$wallet$WalletRequests;
    public static final int[] $SwitchMap$com$renlavex$util$wallet$Wallet$ErrorCodes;

    static {
        // Slots for constants not listed keep 0. Each write is in its own try, so a constant
        // missing at run time leaves only its own slot at 0.
        int[] requestMapping = new int[WalletRequests.values().length];
        try {
            requestMapping[WalletRequests.Google_WalletInformation.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            requestMapping[WalletRequests.Google_TokenPending.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            requestMapping[WalletRequests.Google_PushTokenize.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$renlavex$util$wallet$WalletRequests = requestMapping;
        // Filled after the request table is published and independently of it.
        int[] errorMapping = new int[Wallet.ErrorCodes.values().length];
        try {
            errorMapping[Wallet.ErrorCodes.Google_CardExistsInWallet.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorMapping[Wallet.ErrorCodes.Google_TapAndPay.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorMapping[Wallet.ErrorCodes.Error_General.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$renlavex$util$wallet$Wallet$ErrorCodes = errorMapping;
    }
}
