/*
 * Builds a table once, when the class loads, that maps a NotificationStatus ordinal to a case
 * number from 1 to 12 for twelve constants; any constant not listed keeps 0. Each store has its
 * own try, so a NoSuchFieldError for one absent constant leaves only that slot at 0 and class
 * loading still finishes.
 */
package app.dashboard.adapters;

import com.evravex.renlavex.data.NotificationStatus;

public abstract class NotificationStatusSwitchMap {

    // Maps NotificationStatus ordinals to switch case indices.
    public static final int[] $SwitchMap$com$evravex$renlavex$data$NotificationStatus;

    static {
        // The array is sized by values().length, so every ordinal is a valid index.
        int[] tempArr = new int[NotificationStatus.values().length];
        try {
            // The numbering here differs from ApprovalStatusSwitchMap: APPROVED gets 3 here and 2
            // there, so the two tables cannot stand in for each other.
            tempArr[NotificationStatus.P.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.PARTLY_APPROVED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.APPROVED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.A.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.DECLINED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.D.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.TIMEDOUT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.F.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.ESCALATED.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.E.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            tempArr[NotificationStatus.N.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            // NEW takes the highest number, 12, which equals the count of constants listed.
            tempArr[NotificationStatus.NEW.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$evravex$renlavex$data$NotificationStatus = tempArr;
    }
}
