/*
 * Describes a rule with an id, category id, name, description and a list of RuleDefinitionList
 * conditions, serializable and accessed through plain accessors.
 */
package com.evravex.renlavex.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CrData implements Serializable {

    private String id;
    private String ruleCategoryId;
    private String ruleName;
    private String description;

    /**
     * Gson reads and writes this list under the JSON key conditions, not ruleDefinitionList, so
     * renaming the Java field leaves the JSON unchanged.
     */
    @SerializedName("conditions")
    private List<RuleDefinitionList> ruleDefinitionList;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getRuleCategoryId() {
        return ruleCategoryId;
    }

    /**
     * Returns the list field itself, so edits by the caller change this object; it stays null
     * until set or filled from JSON.
     */
    public List<RuleDefinitionList> getRuleDefinitionList() {
        return ruleDefinitionList;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setRuleCategoryId( String ruleCategoryId ) {
        this.ruleCategoryId = ruleCategoryId;
    }

    public void setRuleDefinitionList( List<RuleDefinitionList> ruleDefinitionList ) {
        this.ruleDefinitionList = ruleDefinitionList;
    }

    public void setRuleName( String ruleName ) {
        this.ruleName = ruleName;
    }
}
