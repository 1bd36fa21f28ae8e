/*
 * Runs as a coroutine body that asks for a report's receipt bytes. It reads the selected client's
 * id from the session and builds the receipt URL from the report id and that client id. It then
 * passes the URL to apiService.fetchBytes, together with callback wrapped in a
 * JsonResponseCallback and an ErrorLogCallback. The body never suspends and returns Unit as soon
 * as fetchBytes returns, so callback is reached only through that wrapper.
 */
package app.expense;

import com.evravex.renlavex.data.Client;
import com.evravex.renlavex.data.UserClients;

import app.fido2.JsonResponseCallback;
import app.creditlimit.update.ErrorLogCallback;
import app.data.ApiService;
import app.bridge.DelegatingWrapper;

public final class ClientIdLookupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager viewModel;
    public final String reportId;
    public final ExpenseActionLambda callback;

    public ClientIdLookupCoroutine(com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager expenseReceiptManager, String str, ExpenseActionLambda reportLoadAction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = expenseReceiptManager;
        this.reportId = str;
        this.callback = reportLoadAction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies the three captured values into a new instance bound to the given continuation.
        // The first argument is ignored.
        return new ClientIdLookupCoroutine(this.viewModel, this.reportId, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClientIdLookupCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any request is
        // built.
        kotlin.ResultKt.throwOnFailure(result);
        com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager expenseReceiptManager = this.viewModel;
        ApiService apiService = expenseReceiptManager.getApiClient();
        DelegatingWrapper delegatingWrapper = new DelegatingWrapper(expenseReceiptManager.getUrlProvider());
        UserClients value = expenseReceiptManager.getSessionContext().currentSelectedClient.getValue();
        // The client id stays null when no client is selected or the selection holds no client. In
        // that case the URL is built with an empty string in its place.
        String str = null;
        if (value != null) {
            Client client = value.getClient();
            str = client != null ? client.getId() : null;
        }
        ReportLookup lookup = ReportLookup.INSTANCE;
        apiService.fetchBytes(delegatingWrapper.buildReceiptUrl(0, this.reportId, str != null ? str : ""), new JsonResponseCallback(14, this.callback), new ErrorLogCallback(4));
        return kotlin.Unit.INSTANCE;
    }
}
