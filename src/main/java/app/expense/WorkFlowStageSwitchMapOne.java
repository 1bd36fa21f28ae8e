/*
 * Fills a table at class initialization that gives WorkFlowStage constants case numbers:
 * ReadyToSubmit 1, Incomplete 2, Rejected 3, Approved 4, AwaitingApproval 5 and Extracted 6. Any
 * other constant gets 0.
 */
package app.expense;

import com.evravex.renlavex.data.WorkFlowStage;

// Maps WorkFlowStage ordinals to switch case labels.
public abstract class WorkFlowStageSwitchMapOne {
    public static final int[] $SwitchMap$com$evravex$renlavex$data$WorkFlowStage;

    static {
        int[] mapping = new int[WorkFlowStage.values().length];
        try {
            // Entries are indexed by ordinal(), so reordering the enum keeps them right. A
            // constant missing at run time leaves its own slot at 0.
            mapping[WorkFlowStage.ReadyToSubmit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkFlowStage.Incomplete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkFlowStage.Rejected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkFlowStage.Approved.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkFlowStage.AwaitingApproval.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkFlowStage.Extracted.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evravex$renlavex$data$WorkFlowStage = mapping;
        int[] paymentMapping = new int[ExpenseSheetType.values().length];
        try {
            paymentMapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ExpenseSheetType type = ExpenseSheetType.OutOfPocket;
            paymentMapping[3] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
