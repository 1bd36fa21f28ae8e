/*
 * Holds one rule set as a plain bean: accountId, groupId, userId, its own id, an enabled flag, a
 * list of Rule entries and a text form in ruleTxt. Each getter returns its field unchanged and
 * each setter replaces it with no checks or defaults, so every field starts as null.
 */
package com.evravex.renlavex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class Rules implements Serializable {
    @Expose
    private String accountId;
    @Expose
    private Boolean enabled;
    /**
     * The Boolean is boxed, so an unset value stays null, and unboxing getEnabled() into a boolean
     * then throws NullPointerException.
     */
    @Expose
    private String groupId;
    @Expose
    private String id;
    @Expose
    private List<Rule> ruleList;

    @Expose
    private String ruleTxt;
    @Expose
    private String userId;

    public String getAccountId() {
        return accountId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getGroupId() {
        return groupId;
    }



    public String getId() {
        return id;
    }

    /**
     * The stored list reference is handed back as is, so changes made through the returned list
     * alter this object's list.
     */
    public List<Rule> getRuleList() {
        return ruleList;
    }

    public String getRuleTxt() {
        return ruleTxt;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRuleList(List<Rule> ruleList) {
        this.ruleList = ruleList;
    }

    public void setRuleTxt(String ruleTxt) {
        this.ruleTxt = ruleTxt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
