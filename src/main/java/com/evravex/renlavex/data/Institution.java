/*
 * Describes an institution: a lock flag, id, institution type, institution id, creator and bank
 * name, serializable with plain accessors.
 */
package com.evravex.renlavex.data;

import java.io.Serializable;

public class Institution implements Serializable {
	/**
	 * Primitive, so a new instance reads false until setDsLocked(true) is called.
	 */
	private boolean dsLocked;
	private String id;
	private String dsInstitutionType;
	private String dsInstitutionId;
	private String createdBy;
	private String dsBankName;

	public String getCreatedBy() {
		return createdBy;
	}

	public String getDsBankName() {
		return dsBankName;
	}

	public Object getDsInstitutionId() {
		return dsInstitutionId;
	}

	public String getDsInstitutionType() {
		return dsInstitutionType;
	}


	public String getId() {
		return id;
	}

	public boolean isDsLocked() {
		return dsLocked;
	}

	public void setCreatedBy( String createdBy ) {
		this.createdBy = createdBy;
	}

	public void setDsBankName( String dsBankName ) {
		this.dsBankName = dsBankName;
	}

	public void setDsInstitutionId( String dsInstitutionId ) {
		this.dsInstitutionId = dsInstitutionId;
	}

	public void setDsInstitutionType( String dsInstitutionType ) {
		this.dsInstitutionType = dsInstitutionType;
	}

	public void setDsLocked( boolean dsLocked ) {
		this.dsLocked = dsLocked;
	}

	public void setId( String id ) {
		this.id = id;
	}

	/**
	 * Only dsInstitutionType and dsInstitutionId are quoted: type T with id 9 prints
	 * dsInstitutionType='T', dsInstitutionId='9', and a null in either prints as 'null'.
	 */
	@Override
	public String toString() {
		return "Institution{" +
				"dsLocked=" + dsLocked +
				", id=" + id +
				", dsInstitutionType='" + dsInstitutionType + '\'' +
				", dsInstitutionId='" + dsInstitutionId + '\'' +
				", createdBy=" + createdBy +
				", dsBankName=" + dsBankName +
				'}';
	}
}
