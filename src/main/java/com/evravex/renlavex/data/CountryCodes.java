package com.evravex.renlavex.data;

import java.io.Serializable;

/**
 * One country of the bundled CountryCode.json list: its name, its dial code and its region code,
 * such as "United States", "1" and "US".
 */
public class CountryCodes implements Serializable {
	private String countryName;
	private String countryCode;
	private String region;

	public String getCountryName() {
		return countryName;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getRegion() {
		return region;
	}
}
