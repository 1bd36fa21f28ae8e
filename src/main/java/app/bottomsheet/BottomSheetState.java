package app.bottomsheet;

import app.bridge.DelegatingWrapper;

/**
 * Mutable sheet settings. The sheet starts cancelable, in state None, with the default action as
 * its listener.
 */
public final class BottomSheetState {
    public final DelegatingWrapper dragTracker = new DelegatingWrapper();
    public boolean isHidden;
    public boolean isCancelable = true;
    public SheetCornerButton sheetState = SheetCornerButton.None;
    public boolean isDraggable;
    public kotlin.jvm.functions.Function1 stateListener = SheetAction.DEFAULT_SHEET_ACTION;
    public final FalseSupplier defaultConfig = FalseSupplier.FALSE;
    public Float peekHeight;
    /** Whether a divider runs under the header (the virtual-card flow's pick sheets turn it on). */
    public boolean showDivider;
}
