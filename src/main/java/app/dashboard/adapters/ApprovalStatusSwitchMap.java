/*
 * Builds a table once, when the class loads, that maps a NotificationStatus ordinal to a case
 * number from 1 to 7 for seven constants; any constant not listed keeps 0.
 */
package app.dashboard.adapters;

import com.evravex.renlavex.data.NotificationStatus;

public abstract class ApprovalStatusSwitchMap {
    // Maps NotificationStatus ordinals to switch case indices.
    public static final int[] $SwitchMap$com$evravex$renlavex$data$NotificationStatus;

    static {
        // The array is sized by values().length, so every ordinal is a valid index; for example
        // APPROVED's slot gets 2 and NEW's slot stays 0.
        int[] tempArr = new int[NotificationStatus.values().length];
        try {
            // Each store has its own try, so a NoSuchFieldError for one absent constant skips only
            // that entry and class initialization still finishes.
            tempArr[NotificationStatus.PARTLY_APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.APPROVED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.A.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.DECLINED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.D.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.ESCALATED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.REQUESTED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$evravex$renlavex$data$NotificationStatus = tempArr;
    }
}
