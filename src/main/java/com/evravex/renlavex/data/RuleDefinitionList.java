/*
 * Models one rule condition: active and enabled flags, amounts, cumulative and inherited flags, a
 * date and time window, days, location, code, currency and name. Every field is marked @Expose for
 * Gson. compareTo orders only transaction-amount rules, and only by amount. clone() is Object's
 * shallow copy, so a clone shares the lists, location and Boolean objects of its source.
 * getActiveAmount combines the two flags and the amount into one nullable value.
 */
package com.evravex.renlavex.data;

import com.google.gson.annotations.Expose;
import com.evravex.renlavex.data.enums.RuleType;

import java.io.Serializable;
import java.util.ArrayList;

public class RuleDefinitionList implements Serializable, Comparable<RuleDefinitionList>, Cloneable {

	@Expose
	private Boolean active;
	@Expose
	private ArrayList<AmountRule> amountRules;
	@Expose
	private Boolean enabled;
	/**
	 * compareTo only compares amounts above 0, so with the default of 0 two amount rules compare
	 * as equal.
	 */
	@Expose
	private int amount;

	@Expose
	private String action;
	@Expose
	private Boolean cumulative;
	@Expose
	private String endDate;
	@Expose
	private String endTime;
	@Expose
	private ArrayList<Days> days;
	@Expose
	private Boolean inherited;
	@Expose
	private int maxTransactions;
	@Expose
	private String startDate;
	@Expose
	private String startTime;
	@Expose
	private String timePeriod;
	@Expose
	private String timeZone;
	@Expose
	private String code;
	@Expose
	private String currencyCode;
	@Expose
	private String name;
	/**
	 * Stored apart from amount; nothing in this class derives either value from the other.
	 */
	@Expose
	private int amountInCents;

	@Expose
	private String locationType;
	@Expose
	private FixedLocation fixedLocation;
	@Expose
	private Boolean addObjToRequestJson;
	/**
	 * The chained assignment sets addObjToRequestJson to false and then sets newCategoryAdded to
	 * that same value, so both start false on a constructed instance.
	 */
	@Expose
	private Boolean newCategoryAdded = addObjToRequestJson = false;

	/**
	 * Reads the field that addObjToRequestJson(Boolean) writes.
	 */
	public Boolean getAddedObjToRequestJson() {
		return addObjToRequestJson;
	}

	public Boolean isNewAddedCategory() {
		return newCategoryAdded;
	}

	public void addObjToRequestJson(Boolean value) {
		this.addObjToRequestJson = value;
	}

	public void newCategoryAdded(Boolean newCategoryAdded) {
		this.newCategoryAdded = newCategoryAdded;
	}

	/**
	 * Object.clone copies references, so the clone shares amountRules, days, fixedLocation and
	 * every other object field with this instance. Replace a list rather than editing it if the
	 * original must stay unchanged.
	 */
	@Override
	public RuleDefinitionList clone() {
		try {
			// call clone in Object.
			return (RuleDefinitionList) super.clone();
		} catch (CloneNotSupportedException e) {
			// This should never happen
			throw new AssertionError();
		}
	}

	/**
	 * Only o's code is examined, and only an amount code can yield a nonzero value. Every other
	 * code, merchantCategory included, yields 0.
	 */
	@Override
	public int compareTo(RuleDefinitionList o) {
		RuleType type = null;
		// Matching ignores case, so Amount or AMOUNT also selects the amount branch.
		if (o.getCode().equalsIgnoreCase("amount"))
			type = RuleType.TransactionAmount;
		else if (o.getCode().equalsIgnoreCase("merchantCategory"))
			type = RuleType.MerchantCategory;

		if (type == RuleType.TransactionAmount) {
			// A disabled rule on this side returns -1 before any amount is examined, whatever o
			// holds.
			if (!getEnabled()) {
				return -1;
			}
			// Example with both rules enabled: amount 100 against o.amount 200 gives -1, and
			// against 50 it gives 1. An amount of 0 on either side gives 0.
			if (getAmount() > 0 && o.getAmount() > 0) {
				return Integer.compare(getAmount(), o.getAmount());
			}
		}
		// Also reached by amount rules when either amount is 0 or below, so those pairs compare as
		// equal.
		return 0;
	}

	public String getAction() {
		return action;
	}

	/*
	 * Getters and setters.
	 */
	public Boolean getActive() {
		return active;
	}

	/**
	 * Gives null unless both active and enabled are true; otherwise it boxes amount, except that
	 * exactly 9999999 also gives null. With both flags true, amount 500 yields 500 and 9999999
	 * yields null; with enabled false, any amount yields null.
	 */
	public Integer getActiveAmount() {
		if (!this.active || !this.enabled) {
			return null;
		}

		return this.amount == 9999999 ? null : this.amount;
	}

	public int getAmount() {
		return amount;
	}


	public int getAmountInCents() {
		return amountInCents;
	}

	/**
	 * Returns the stored list, which any clone of this rule also shares.
	 */
	public ArrayList<AmountRule> getAmountRules() {
		return amountRules;
	}

	public String getCode() {
		return code;
	}

	public Boolean getCumulative() {
		return cumulative;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public ArrayList<Days> getDays() {
		return days;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEndTime() {
		return endTime;
	}

	/**
	 * FixedLocation is package-private, so code outside this package can call this method but
	 * cannot name the returned type.
	 */
	public FixedLocation getFixedLocation() {
		return fixedLocation;
	}

	public Boolean getInherited() {
		return inherited;
	}

	public String getLocationType() {
		return locationType;
	}

	public int getMaxTransactions() {
		return maxTransactions;
	}

	public String getName() {
		return name;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTimePeriod() {
		return timePeriod;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * Feeds both compareTo and getActiveAmount; a value of 0 or less stops compareTo from ordering
	 * enabled amount rules.
	 */
	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setAmountInCents(int amountInCents) {
		this.amountInCents = amountInCents;
	}

	public void setAmountRules(ArrayList<AmountRule> amountRules) {
		this.amountRules = amountRules;
	}

	/**
	 * compareTo reads this value on the other rule and checks it against amount and
	 * merchantCategory, ignoring case.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public void setCumulative(Boolean cumulative) {
		this.cumulative = cumulative;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDays(ArrayList<Days> days) {
		this.days = days;
	}

	/**
	 * compareTo and getActiveAmount both read this flag.
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setFixedLocation(FixedLocation fixedLocation) {
		this.fixedLocation = fixedLocation;
	}

	public void setInherited(Boolean inherited) {
		this.inherited = inherited;
	}

	public void setLocationType(String locationType) {
		this.locationType = locationType;
	}

	public void setMaxTransactions(int maxTransactions) {
		this.maxTransactions = maxTransactions;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setTimePeriod(String timePeriod) {
		this.timePeriod = timePeriod;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

}
