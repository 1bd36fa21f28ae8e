/*
 * Plain Gson-mapped bean: each private field has a getter and setter that read or store it
 * unchanged, with no checks, so any field is null when the JSON omits it.
 */
package com.evravex.renlavex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * One rule of a Rules set, as the server keeps it: its name, action and description, whether it
 * is enabled and active, and its conditions.
 */
public class Rule implements Serializable {
    @Expose
    private String description;
    /**
     * Boxed Boolean, so an omitted enabled or active stays null, and unboxing it throws.
     */
    @Expose
    private Boolean enabled;
    @Expose
    private Boolean active;
    @Expose
    private String ruleAction;
    @Expose
    private String ruleName;
    @Expose
    private List<RuleDefinitionList> conditions;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getRuleAction() {
        return ruleAction;
    }

    public void setRuleAction(String ruleAction) {
        this.ruleAction = ruleAction;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public List<RuleDefinitionList> getConditions() {
        return conditions;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setConditions(List<RuleDefinitionList> conditions) {
        this.conditions = conditions;
    }
}
