/*
 * Stores the selected country's phone code, as an int, on the owning UpdateAccountFragment
 * whenever the country code picker changes.
 */
package app.fragments;

import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class CountryPickerListener implements CountryCodePicker.OnCountryChangeListener {
    public final UpdateAccountFragment host;

    public CountryPickerListener(UpdateAccountFragment host) {
        this.host = host;
    }

    /**
     * Keeps the picked country's phone code, which updateProfile sends.
     */
    @Override
    public void onCountrySelected(Country selectedCountry) {
        // A phone code that is not a plain decimal number makes parseInt throw
        // NumberFormatException, which is not caught here.
        host.countryCode = Integer.parseInt(selectedCountry.getPhoneCode());
    }
}
