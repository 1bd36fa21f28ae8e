/*
 * Posts the current card's encrypted number, company id and user id as a JSON body to the
 * walletIds endpoint under the view model's base URL. invoke makes a fresh copy bound to the same
 * fragment and runs its invokeSuspend once. invokeSuspend reads the view model and its session
 * context, builds the body, wraps two view-model callbacks in a JsonRequest2 and enqueues it on
 * the network service's request queue. The reply arrives later through those callbacks, not
 * through the return value.
 */
package app.cards.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel;
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment;
import com.evravex.renlavex.data.AccountResponse;
import com.evravex.renlavex.data.Client;
import com.evravex.renlavex.data.SessionContext;
import com.evravex.renlavex.data.User;
import com.evravex.renlavex.data.UserClients;
import app.creditlimit.update.ManageCardFailureCallback;
import app.creditlimit.update.ManageCardResultCallback;
import app.data.ApiService;
import app.errors.RequestManager;
import app.network2.JsonRequest2;
import org.json.JSONObject;

public final class WalletIdsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ManageCardFragment fragment;

    public WalletIdsCoroutine(@NonNull final ManageCardFragment fragment, @Nullable final kotlin.coroutines.Continuation continuation) {

        super(2, continuation);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final kotlin.coroutines.Continuation create(
            @Nullable final Object value,
            @NonNull final kotlin.coroutines.Continuation continuation
    ) {

        return new WalletIdsCoroutine(fragment, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(
            final Object coroutineScope,
            final Object continuation
    ) {

        final WalletIdsCoroutine coroutine =
                (WalletIdsCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull final Object result) {
        // The whole body sits in one try, so checked exceptions such as a JSONException from put
        // can leave through sneakyThrow without a throws clause.
        try {
            final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

            kotlin.ResultKt.throwOnFailure(result);
            final ManageCardViewModel viewModel = fragment.getViewModel();
            final JSONObject body = new JSONObject();
            final AccountResponse account = viewModel.account;
            String userId = null;
            // With no account the value is null, and JSONObject.put with a null value removes the
            // key, so the body then has no encryptedCardNumber entry.
            body.put("encryptedCardNumber", account != null ? account.getEncryptedCardNumber() : null);
            final SessionContext sessionContext = viewModel.sessionContext;
            final UserClients selectedClient = sessionContext.currentSelectedClient.getValue();
            Client client;
            String companyId;
            // Short-circuit evaluation reads the client only when a client is selected; if either
            // is absent, companyId stays null.
            if (selectedClient != null && (client = selectedClient.getClient()) != null) {
                companyId = client.getId();
            } else {
                companyId = null;
            }
            // String.valueOf turns a null id into the text "null", whereas a missing userId below
            // becomes an empty string.
            body.put("companyId", String.valueOf(companyId));
            final User loggedInUser = sessionContext.getLoggedInUser();
            if (loggedInUser != null) {
                userId = loggedInUser.getId();
            }
            body.put("userId", userId == null ? "" : userId);
            final String url = viewModel.getEnvironmentConfig().getBaseUrl() + "/mobile/walletIds";
            final ManageCardResultCallback onResult = new ManageCardResultCallback(viewModel, 8);
            final ManageCardFailureCallback onFailure = new ManageCardFailureCallback(viewModel, 9);
            final ApiService apiService = viewModel.getNetworkService();
            final JsonRequest2 request = new JsonRequest2(1, url, body, onResult, onFailure);
            // Returns Unit right after queueing; invokeSuspend does not wait for either callback.
            RequestManager.enqueue(apiService.requestQueue, request);

            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            // The original throwable is rethrown unwrapped. The throw keyword here never runs,
            // since sneakyThrow itself always throws.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time and the throw accepts any
        // Throwable.
        throw (T) thrown;
    }
}
