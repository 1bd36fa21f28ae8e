/*
 * Builds a WorkFlowStage table, ReadyToSubmit 1 through Extracted 6, with any other constant at 0,
 * and publishes it under two field names.
 */
package app.expense;

import com.evravex.renlavex.data.WorkFlowStage;

// Maps WorkFlowStage ordinals to switch case labels.
public abstract class WorkFlowStageSwitchMapTwo {
    public static final int[] $SwitchMap$com$evravex$renlavex$data$WorkFlowStage;

    static {
        int[] mapping = new int[WorkFlowStage.values().length];
        try {
            // Indexing by ordinal() keeps entries right even if the constants are reordered.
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
    }

    /** The same labels under the name that the transaction click handler reads. */
    public static final int[] mapping = $SwitchMap$com$evravex$renlavex$data$WorkFlowStage;
}
