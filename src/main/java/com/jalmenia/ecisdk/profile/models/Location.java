package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.core.models.Country;

import java.util.ArrayList;

/**
 * A country and the region names offered for it in the address form (CountryProvincesTools fills
 * Spain's provinces; other countries get an empty list).
 */
public class Location {

    private Country country;

    private ArrayList<String> cities;

    public Location() {
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    /**
     * @return the region names of the country, in the order they are shown
     */
    public ArrayList<String> getCities() {
        return cities;
    }

    public void setCities(ArrayList<String> cities) {
        this.cities = cities;
    }
}
