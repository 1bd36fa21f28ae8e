/*
 * Holds one chosen category as a serializable bean: categoryCd, description, displayName,
 * groupName, id and an other-category flag. Setters store values unchanged. The description and
 * display-name getters pass the stored value through Utils.orEmpty instead of returning the field,
 * and the other getters return fields as stored.
 */
package com.evravex.renlavex.data;

import app.text.StringUtils;

import app.dashboard.callbacks.Utils;

import java.io.Serializable;

public class SelectedCategories implements Serializable {
    private String categoryCd;
    private String description;
    private String displayName;
    private String groupName;
    private String id;

    public String getCategoryCd() {
        return this.categoryCd;
    }

    public String getDescription() {
        return Utils.orEmpty(this.description);
    }

    public String getDisplayName() {
        return Utils.orEmpty(this.displayName);
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getId() {
        return this.id;
    }


    public boolean isOtherCategoryFlg() {
        return this.otherCategoryFlg;
    }

    public void setCategoryCd(String categoryCd) {
        this.categoryCd = categoryCd;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setOtherCategoryFlg(boolean otherCategoryFlg) {
        this.otherCategoryFlg = otherCategoryFlg;
    }

    /**
     * Builds a StringBuilder prefix from the raw description, id, categoryCd and flag, then hands
     * it to StringUtils.concat with displayName and the closing "'}". groupName is left out, and a
     * null description is appended as the text null.
     */
    public String toString() {
        return StringUtils.concat(new StringBuilder("SelectedCategories{description='").append(this.description).append("', id=")
                .append(this.id).append(", categoryCd='").append(this.categoryCd).append("', otherCategoryFlg=")
                .append(this.otherCategoryFlg).append(", displayName='"), this.displayName, "'}");
    }

    /**
     * Although it is declared after the methods, this is an ordinary instance field, and it is
     * false until setOtherCategoryFlg is called.
     */
    private boolean otherCategoryFlg;


}
