/*
 * Runs as a coroutine body that asks for the active values of one custom segment. It turns the
 * segment's displayed value into a wildcard search term. It builds a filter query from the
 * session's client id, the segment id, that term and an active flag, then adds a GET request for
 * the segment-values URL to the API service's request queue. Two SegmentResultCollector instances
 * share the captured lists and view model, one wired to the success path and the other to the
 * error path. Nothing waits for the reply, and the body returns Unit once the request is queued.
 */
package app.expense;

import com.android.volley.toolbox.StringRequest;
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel;
import com.evravex.renlavex.data.CustomSegments;

import java.net.URLEncoder;
import java.util.List;

import app.dashboard.callbacks.ApiUrls;
import app.fido2.JsonResponseCallback;
import payments.accounts.ErrorResponseCallback;
import app.dashboard.actions2.ActionLambda;
import app.data.ApiService;
import app.data.SegmentValueCallback;
import filters.FilterBuilder;
import app.errors.RequestManager;

public final class SegmentQueryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddExpenseViewModel model;
    public final CustomSegments segments;
    public final List values;
    public final List options;

    public SegmentQueryCoroutine(AddExpenseViewModel addExpenseViewModel, CustomSegments customSegments, List list, List list2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = addExpenseViewModel;
        this.segments = customSegments;
        this.values = list;
        this.options = list2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SegmentQueryCoroutine(this.model, this.segments, this.values, this.options, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SegmentQueryCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String segmentValue;
            String description;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            CustomSegments customSegments = this.segments;
            String valueToShow = customSegments.getValueToShow();
            // A null displayed value becomes empty and is then handled like any blank value, so
            // the segmentValue pair carries null.
            if (valueToShow == null) {
                valueToShow = "";
            }
            // The last argument tells the two collectors apart: 0 is wired to the success callback
            // below and 1 to the error callback.
            SegmentResultCollector segmentResultCollector = new SegmentResultCollector(this.values, customSegments, this.options, this.model, 0);
            SegmentResultCollector segmentResultCollector2 = new SegmentResultCollector(this.values, customSegments, this.options, this.model, 1);
            AddExpenseViewModel addExpenseViewModel = this.model;
            addExpenseViewModel.getClass();
            if (kotlin.text.StringsKt.isBlank(valueToShow)) {
                valueToShow = null;
            }
            if (valueToShow != null) {
                // A trailing * is appended, the result is trimmed, and then it is UTF-8 encoded.
                // For example, "  acme " becomes "acme *" and is sent as "acme+*", since
                // URLEncoder turns spaces into + and leaves * unchanged.
                segmentValue = valueToShow.concat("*");
            } else {
                segmentValue = null;
            }
            if (kotlin.text.StringsKt.isBlank("")) {
                description = null;
            } else {
                description = "".concat("*");
            }
            // The companyId value comes from the session's selected role mapping, not from the
            // segment.
            String clientId = addExpenseViewModel.getSessionData().currentSelectedUserRoleMapping.getClientId();
            kotlin.Pair companyPair = new kotlin.Pair("companyId", clientId);
            String id = customSegments.getId();
            kotlin.Pair segmentPair = new kotlin.Pair("segmentId", id);
            if (segmentValue != null) {
                segmentValue = kotlin.text.StringsKt.trim((CharSequence) segmentValue).toString();
            }
            // URLEncoder.encode with a charset name declares the checked
            // UnsupportedEncodingException, which the outer catch passes on through
            // rethrowUnchecked.
            String query = FilterBuilder.buildQuery(new ActionLambda(3, new kotlin.Pair[]{companyPair, segmentPair, new kotlin.Pair("segmentValue", segmentValue != null ? URLEncoder.encode(segmentValue, "UTF-8") : null), new kotlin.Pair("segmentValueDescription", description), new kotlin.Pair("active", Boolean.TRUE)}));
            String segmentValuesUrl = addExpenseViewModel.getUrlProvider().segmentValuesUrl(query, "1");
            JsonResponseCallback jsonResponseCallback = new JsonResponseCallback(9, segmentResultCollector);
            ErrorResponseCallback errorResponseCallback = new ErrorResponseCallback(8, segmentResultCollector2);
            ApiService apiService = addExpenseViewModel.getApiService();
            apiService.getClass();
            // Method 0 is Volley's GET. The error callback is given both inside
            // SegmentValueCallback and as the request's own error listener.
            StringRequest stringRequest = new StringRequest(0, segmentValuesUrl, new SegmentValueCallback(jsonResponseCallback, errorResponseCallback, 0), errorResponseCallback);
            RequestManager.addToQueue(apiService.requestQueue, stringRequest);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged.
        throw (T) thrown;
    }
}
