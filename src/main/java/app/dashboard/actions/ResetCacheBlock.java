package app.dashboard.actions;

import app.layout.LayoutNodeOwner;
import app.referrer.ReferrerConnection;
import app.ui.actions.KeyIndexDefaults;
import app.util.CryptoUtils;

/**
 * Moves the controller to a new page and drops every cached measurement, so the next measure pass
 * starts fresh.
 */
public final class ResetCacheBlock extends h8.i_2 implements o8.n_2 {
    public final int pageCount;
    public final int pageIndex;
    public final LazyScrollController owner;


    public ResetCacheBlock(LazyScrollController lazyScrollController, int pageIndex, int pageCount, f8.d continuation) {
        super(2, continuation);
        this.owner = lazyScrollController;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
    }

    @Override
    public final f8.d create(Object obj, f8.d continuation) {
        return new ResetCacheBlock(this.owner, this.pageIndex, this.pageCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it straight away, so every
        // call returns Unit.
        ResetCacheBlock loadRunnable = (ResetCacheBlock) create((ReferrerConnection) obj, (f8.d) obj2);
        b8.o_2 unit = b8.o_2.a;
        loadRunnable.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g8.a_2 coroutineSingletons = g8.a_2.COROUTINE_SUSPENDED;
        CryptoUtils.checkResult(obj);
        LazyScrollController lazyScrollController = this.owner;
        ScrollPosition startup = lazyScrollController.position;
        // The position moves first so that the remeasure below reads the new page, not the old
        // one.
        startup.moveTo(this.pageIndex, this.pageCount);
        // A stale anchor key would pull the position back to the old item.
        startup.anchorKey = null;
        RowMeasurer reset = lazyScrollController.rowMeasurer;
        reset.selected.clear();
        reset.keySelector = KeyIndexDefaults.DEFAULT;
        // -1 marks the row count as unknown until the next measure pass.
        reset.count = -1;
        LayoutNodeOwner manager = lazyScrollController.layoutOwner;
        // With no layout owner there is nothing to remeasure, and the reset state waits for the
        // next pass.
        if (manager != null) {
            manager.remeasure();
        }
        return b8.o_2.a;
    }
}
