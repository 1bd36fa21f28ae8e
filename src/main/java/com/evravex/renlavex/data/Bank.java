/*
 * Serializable record of a bank. It holds an internal id, bank name, institution id, display name,
 * country code, consent URL, time zone, two currency codes and customer-care text, all read and
 * written through plain accessors.
 */
package com.evravex.renlavex.data;

import app.text.CurrencyNumberCode;

import java.io.Serializable;

public class Bank implements Serializable {
	private String id;
	private String dsBankName;
	private String dsInstitutionId;
	private String displayName;
	private String countryCd;
	private String consentUrl;
	private String timeZone;
	/**
	 * The currency is kept twice, as an HTML code string and as a numeric code string; only the
	 * numeric one is wrapped when read.
	 */
	private String currencyHtmlCode;
	private String currencyNumericCode;
	private String customerCare;

	public String getConsentUrl() {
		return consentUrl;
	}

	public String getCountryCd() {
		return countryCd;
	}

	public String getCurrencyHtmlCode() {
		return currencyHtmlCode;
	}

	/**
	 * Builds a new CurrencyNumberCode from the stored string on each call, so callers never get
	 * the raw string back and two calls yield two separate objects.
	 */
	public CurrencyNumberCode getCurrencyNumericCode() {
		return new CurrencyNumberCode(currencyNumericCode);
	}

	public String getCustomerCare() {
		return customerCare;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getDsBankName() {
		return dsBankName;
	}

	public String getDsInstitutionId() {
		return dsInstitutionId;
	}

	public String getId() {
		return id;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setConsentUrl( String consentUrl ) {
		this.consentUrl = consentUrl;
	}

	public void setCountryCd( String countryCd ) {
		this.countryCd = countryCd;
	}

	public void setCurrencyHtmlCode( String currencyHtmlCode ) {
		this.currencyHtmlCode = currencyHtmlCode;
	}

	/**
	 * Takes the raw string; conversion to CurrencyNumberCode waits until the getter is called.
	 */
	public void setCurrencyNumericCode( String currencyNumericCode ) {
		this.currencyNumericCode = currencyNumericCode;
	}

	public void setDsBankName( String dsBankName ) {
		this.dsBankName = dsBankName;
	}

	public void setDsInstitutionId( String dsInstitutionId ) {
		this.dsInstitutionId = dsInstitutionId;
	}

	public void setId( String id ) {
		this.id = id;
	}

	public void setTimeZone( String timeZone ) {
		this.timeZone = timeZone;
	}
}
