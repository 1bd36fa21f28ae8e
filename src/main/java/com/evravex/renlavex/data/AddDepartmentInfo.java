/*
 * Holds the name and parent group id of a department to be added, as a serializable bean with
 * plain accessors.
 */
package com.evravex.renlavex.data;

import java.io.Serializable;

public class AddDepartmentInfo implements Serializable {
	private String name;
	private String parentGroupId;

	public String getName() {
		return name;
	}

	public String getParentGroupId() {
		return parentGroupId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentGroupId(String parentGroupId) {
		this.parentGroupId = parentGroupId;
	}


	/**
	 * Only name is quoted: name Sales with parentGroupId 7 prints AddDepartmentInfo{name='Sales',
	 * parentGroupId=7}.
	 */
	@Override
	public String toString() {
		return "AddDepartmentInfo{" +
				"name='" + name + '\'' +
				", parentGroupId=" + parentGroupId +
				'}';
	}
}
