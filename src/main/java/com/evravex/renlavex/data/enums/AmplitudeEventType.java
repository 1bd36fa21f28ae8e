/*
 * Maps each event constant to the fixed text that getEvent() returns.
 */
package com.evravex.renlavex.data.enums;

public enum AmplitudeEventType {
    ACCOUNT_LOCKED("Lock Card"),
    ACCOUNT_UNLOCKED("Unlock Card"),
    /**
     * Both upload texts end in a space, so a value appended directly to getEvent() stays separated
     * from the word Id.
     */
    RECEIPT_UPLOAD_PASSED("Receipt Uploaded transaction Id "),
    RECEIPT_UPLOAD_FAILED("Receipt Upload failed transaction Id "),
    PIECHART_SELECTED("Pie-Chart selected"),
    GRAPH_SELECTED("Graph selected"),
    USER_ADDED("Add User");
    
    private String event;

    AmplitudeEventType(String str) {
        this.event = str;
    }

    public String getEvent() {
        return this.event;
    }
}
