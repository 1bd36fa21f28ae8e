/*
 * Gathers the card holder details that a Google Wallet information request needs and passes them,
 * with the fragment's walletCallback, to the fragment's wallet object. invoke uses create to make
 * a fresh copy bound to the same ManageCardFragment, then runs that copy's invokeSuspend once.
 * invokeSuspend reads the view model's user and account and the session's logged-in user, and
 * replaces each missing value with a default. The body never suspends, so the whole call completes
 * within invoke.
 */
package app.cards.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel;
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment;
import com.evravex.renlavex.data.AccountResponse;
import com.evravex.renlavex.data.Bank;
import com.evravex.renlavex.data.User;

public final class GoogleWalletInfoCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ManageCardFragment fragment;

    public GoogleWalletInfoCoroutine(
            @NonNull final ManageCardFragment fragment,
            @Nullable final kotlin.coroutines.Continuation continuation
    ) {

        // Arity 2 matches the two arguments invoke takes, a scope and a continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final kotlin.coroutines.Continuation create(
            @Nullable final Object value,
            @NonNull final kotlin.coroutines.Continuation continuation
    ) {

        // The value argument is ignored; each copy carries only the fragment over.
        return new GoogleWalletInfoCoroutine(fragment, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(
            final Object coroutineScope,
            final Object continuation
    ) {

        final GoogleWalletInfoCoroutine coroutine =
                (GoogleWalletInfoCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return value of invokeSuspend is discarded and Unit is returned, which holds because
        // the body finishes without suspending.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull final Object result) {

        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure, before any view model field is
        // read.
        kotlin.ResultKt.throwOnFailure(result);
        final ManageCardFragment.Companion companion = ManageCardFragment.Companion;
        final User firstNameUser = ((ManageCardViewModel) fragment.getViewModel()).user;
        String lastFourOnAccount = null;
        String firstName;
        if (firstNameUser != null) {
            firstName = firstNameUser.getFirstName();
        } else {
            firstName = null;
        }
        // A missing user or name becomes an empty string, so the wallet call gets no null for the
        // names.
        final String firstNameParam = firstName == null ? "" : firstName;

        final User lastNameUser = ((ManageCardViewModel) fragment.getViewModel()).user;
        String lastName;
        if (lastNameUser != null) {
            lastName = lastNameUser.getLastName();
        } else {
            lastName = null;
        }
        final String lastNameParam = lastName == null ? "" : lastName;

        // Locale is always sent as "en", whatever the user or bank.
        final String localeParam = "en";
        final User loggedInUser = fragment.getSessionContext().getLoggedInUser();
        Bank bank;
        String bankCountryCode;
        // The assignment inside the condition runs only when a user is logged in, so a missing
        // user and a user without a bank both fall to the null branch.
        if (loggedInUser != null && (bank = loggedInUser.getBank()) != null) {
            bankCountryCode = bank.getCountryCd();
        } else {
            bankCountryCode = null;
        }
        // Defaults to "GB"; for example, a logged-in user whose bank has no country code yields
        // "GB".
        final String countryCodeParam = bankCountryCode == null ? "GB" : bankCountryCode;

        final AccountResponse nameAccount = ((ManageCardViewModel) fragment.getViewModel()).account;
        String nameOnAccount;
        if (nameAccount != null) {
            nameOnAccount = nameAccount.getName();
        } else {
            nameOnAccount = null;
        }
        final String accountNameParam = nameOnAccount == null ? "" : nameOnAccount;

        final AccountResponse lastFourAccount = ((ManageCardViewModel) fragment.getViewModel()).account;
        if (lastFourAccount != null) {
            lastFourOnAccount = lastFourAccount.getLastFour();
        }
        final String cardLastFourParam = lastFourOnAccount == null ? "" : lastFourOnAccount;

        // Arguments go in this order: first name, last name, locale, country code, account name,
        // card last four, then the fragment's walletCallback.
        fragment.wallet.getGoogleWalletInformation(
                firstNameParam,
                lastNameParam,
                localeParam,
                countryCodeParam,
                accountNameParam,
                cardLastFourParam,
                fragment.walletCallback
        );

        return kotlin.Unit.INSTANCE;
    }
}
