/*
 * Package-private location holder with lists of City and Country and strings for geographic
 * regions and state; RuleDefinitionList uses it as its fixedLocation. Every field carries @Expose,
 * so a Gson instance honoring @Expose handles all four.
 */
package com.evravex.renlavex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

class FixedLocation implements Serializable {

    @Expose
    private ArrayList<City> city;
    @Expose
    private ArrayList<Country> country;
    @Expose
    private String geographicRegions;
    @Expose
    private String state;

    public FixedLocation() {
        super();
    }

    /**
     * Returns the stored list, not a copy, so callers share it with this object; getCountry
     * behaves the same way.
     */
    public ArrayList<City> getCity() {
        return city;
    }

    public ArrayList<Country> getCountry() {
        return country;
    }

    public String getGeographicRegions() {
        return geographicRegions;
    }

    public String getState() {
        return state;
    }

    public void setCity( ArrayList<City> city ) {
        this.city = city;
    }

    public void setCountry( ArrayList<Country> country ) {
        this.country = country;
    }

    public void setGeographicRegions( String geographicRegions ) {
        this.geographicRegions = geographicRegions;
    }

    public void setState( String state ) {
        this.state = state;
    }
}
