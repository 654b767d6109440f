package app.fragments;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class CountryPickerListener implements CountryCodePicker.b_2 {
    public final UpdateAccountFragment host;

    public CountryPickerListener(UpdateAccountFragment host) {
        this.host = host;
    }
}
