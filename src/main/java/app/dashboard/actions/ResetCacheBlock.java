/*
 * Suspend lambda that resets a LazyScrollController to a given page. It moves the scroll position
 * to the page index and count and drops the anchor key. It then empties the row measurer's
 * selected set, restores the default key map and sets the count to -1. Last, it asks the layout
 * owner to remeasure if one is attached. invoke builds a fresh copy through create and runs its
 * body at once with Unit.
 */
package app.dashboard.actions;

import app.layout.LayoutNodeOwner;
import app.referrer.ReferrerConnection;
import app.ui.actions.KeyIndexDefaults;
import app.util.CryptoUtils;

public final class ResetCacheBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int pageCount;
    public final int pageIndex;
    public final LazyScrollController owner;


    public ResetCacheBlock(LazyScrollController lazyScrollController, int pageIndex, int pageCount, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = lazyScrollController;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetCacheBlock(this.owner, this.pageIndex, this.pageCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured owner, page index and count into a new instance, so each call
        // runs with its own continuation. The first argument must be a ReferrerConnection or the
        // cast throws.
        ResetCacheBlock loadRunnable = (ResetCacheBlock) create((ReferrerConnection) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadRunnable.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CryptoUtils.checkResult(obj);
        LazyScrollController lazyScrollController = this.owner;
        ScrollPosition startup = lazyScrollController.getScrollPosition();
        startup.moveTo(this.pageIndex, this.pageCount);
        startup.anchorKey = null;
        RowMeasurer reset = lazyScrollController.rowMeasurer;
        reset.selected.clear();
        reset.keySelector = KeyIndexDefaults.DEFAULT;
        reset.count = -1;
        LayoutNodeOwner manager = lazyScrollController.layoutOwner;
        if (manager != null) {
            manager.remeasure();
        }
        return kotlin.Unit.INSTANCE;
    }
}
