// Stand-in for the country code picker library's Country (com.rilixtech CountryCodePicker), which no registry serves.
package com.rilixtech.widget.countrycodepicker;

/**
 * One country of the picker, read from the country_* strings that app.country.CountryResources names.
 */
public class Country {
    private final String nameCode;
    private final String name;
    private final String phoneCode;

    public Country(String nameCode, String name, String phoneCode) {
        this.nameCode = nameCode;
        this.name = name;
        this.phoneCode = phoneCode;
    }

    /** The ISO 3166 two-letter code, e.g. "GB". */
    public String getNameCode() {
        return nameCode;
    }

    /** The English name, e.g. "United Kingdom". */
    public String getName() {
        return name;
    }

    /** The calling code digits, e.g. "44". */
    public String getPhoneCode() {
        return phoneCode;
    }
}
