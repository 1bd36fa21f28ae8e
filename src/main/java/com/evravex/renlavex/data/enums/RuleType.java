/*
 * Maps each rule kind to the string that getRuleType() returns.
 */
package com.evravex.renlavex.data.enums;

public enum RuleType {
    TransactionAmount("TransactionAmount"),
    Location("Location"),
    MerchantCategory("MerchantCategory"),
    CREDIT_LIMIT("CREDIT_LIMIT"),
    USER_PROFILE("USER_PROFILE"),
    ACCOUNT_PROFILE("ACCOUNT_PROFILE"),
    /**
     * For these two constants, name() and getRuleType() return different strings; for the other
     * six they match.
     */
    REGISTRATION_REQUEST("RegistrationRequest"),
    CARD_APPLICATION("CardApplication");
    
    private String ruleType;

    RuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getRuleType() {
        return this.ruleType;
    }
}
