/*
 * Fills a Compose list state with (name, id) pairs from a view model's cached invoices or merchant
 * details, and only does so while the list is empty. The ordinal of queryFactory picks the source,
 * 0 for invoices and 1 for merchants. Each item is mapped to a Pair, the list is written, and then
 * both caches on the view model are cleared. When the written list holds ten or more pairs,
 * limitState is set to false. The body never suspends, so one invokeSuspend call runs it to the
 * end.
 */
package app.cardflow;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Invoice;
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantDetails;
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.NameIdCollectionViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NameIdListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountsQueryFactory queryFactory;
    public final NameIdCollectionViewModel model;
    public final MutableState itemsState;
    public final MutableState limitState;

    public NameIdListLoader(AccountsQueryFactory queryFactory, NameIdCollectionViewModel model, MutableState itemsState, MutableState limitState, Continuation continuation) {
        super(2, continuation);
        this.queryFactory = queryFactory;
        this.model = model;
        this.itemsState = itemsState;
        this.limitState = limitState;
    }

    /**
     * Makes a fresh copy that shares the same factory, model and states, bound to the given
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NameIdListLoader(this.queryFactory, this.model, this.itemsState, this.limitState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through create and runs it with Unit as the resume
        // value.
        return ((NameIdListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = NameIdCollectionFragment.UNSET_FLAG;
        // Skipped entirely when items are already present, so a second launch after a fill leaves
        // both states unchanged.
        if (((List) this.itemsState.getValue()).isEmpty()) {
            MutableState mutableStateHolder = this.itemsState;
            int ordinal = this.queryFactory.ordinal();
            List list;
            if (ordinal == 0) {
                if (((NameIdCollectionViewModel) this.model).getNames().isEmpty()) {
                    // An empty invoice cache still gives one Pair of two empty strings. For
                    // example, with no invoices, itemsState becomes a one-element list and is no
                    // longer empty.
                    list = java.util.Collections.singletonList(new Pair("", ""));
                } else {
                    Iterable<Invoice> iterable = ((NameIdCollectionViewModel) this.model).getNames();
                    // The ArrayList is sized to the source's size when that size is known, and to
                    // 10 when it is not.
                    list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Invoice invoice : iterable) {
                        list.add(new Pair(invoice.getInvoiceName(), invoice.getInvoiceNumber()));
                    }
                }
            } else if (ordinal == 1) {
                if (((NameIdCollectionViewModel) this.model).getIds().isEmpty()) {
                    // An empty merchant cache likewise gives a single Pair of empty strings.
                    list = java.util.Collections.singletonList(new Pair("", ""));
                } else {
                    Iterable<MerchantDetails> iterable2 = ((NameIdCollectionViewModel) this.model).getIds();
                    list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    for (MerchantDetails merchantDetails : iterable2) {
                        list.add(new Pair(merchantDetails.getMerchantName(), merchantDetails.getMerchantID()));
                    }
                }
            } else {
                // Any ordinal other than 0 or 1 ends the coroutine with this exception, and
                // itemsState is left untouched.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            mutableStateHolder.setValue(list);
            // Both caches are emptied whichever one was read, so each cached list feeds itemsState
            // only once.
            List emptyList = EmptyList.INSTANCE;
            ((NameIdCollectionViewModel) this.model).setNames(emptyList);
            ((NameIdCollectionViewModel) this.model).setIds(emptyList);
            // The check runs on the list just written. Twelve invoices give 12 pairs and set
            // limitState to false, while 9 pairs, or the single empty placeholder, leave it as it
            // was.
            if (((List) this.itemsState.getValue()).size() >= 10) {
                this.limitState.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
