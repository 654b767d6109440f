// Stand-in for the country code picker library (com.rilixtech CountryCodePicker), which no registry serves: a TextView
// showing the selected country's "(GB) +44"; a click opens the country list. Numbers are checked with libphonenumber.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.lang.reflect.Field;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.country.CountryResources;

/**
 * Picks a country (United Kingdom until changed) and validates the registered phone field's number for it.
 */
public class CountryCodePicker extends TextView {

    /** Called when the selected country changes. */
    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private final List<Country> countries = new ArrayList<>();
    private Country selected;
    private EditText phoneField;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            for (Field field : CountryResources.class.getFields()) {
                String key = field.getName();
                if (key.startsWith("country_") && key.endsWith("_number")) {
                    String prefix = key.substring(0, key.length() - "_number".length());
                    countries.add(new Country(string(prefix + "_code"), string(prefix + "_name"), string(key)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        countries.sort(Comparator.comparing(Country::getName, Collator.getInstance(Locale.ENGLISH)));
        setCountryForNameCode("GB");
        setOnClickListener(v -> showCountryList());
    }

    private String string(String key) throws ReflectiveOperationException {
        return getContext().getString(CountryResources.class.getField(key).getInt(null));
    }

    /**
     * Opens the country list; the country tapped there becomes the selection.
     */
    private void showCountryList() {
        String[] items = new String[countries.size()];
        for (int i = 0; i < items.length; i++) {
            Country country = countries.get(i);
            items[i] = getContext().getString(CountryResources.country_full_name_and_phone_code,
                    country.getName(), country.getPhoneCode());
        }
        new AlertDialog.Builder(getContext())
                .setTitle(CountryResources.select_country)
                .setItems(items, (dialog, which) -> select(countries.get(which)))
                .show();
    }

    private void select(Country country) {
        if (country == selected) {
            return;
        }
        selected = country;
        setText(getContext().getString(CountryResources.country_code_and_phone_code,
                country.getNameCode(), country.getPhoneCode()));
        if (listener != null) {
            listener.onCountrySelected(country);
        }
    }

    /**
     * Selects the country with this ISO 3166 two-letter code (e.g. "GB"); an unknown code changes nothing.
     */
    public void setCountryForNameCode(String nameCode) {
        for (Country country : countries) {
            if (country.getNameCode().equalsIgnoreCase(nameCode)) {
                select(country);
                return;
            }
        }
    }

    /**
     * Selects the main country of this calling code (44: United Kingdom, 1: United States).
     */
    public void setCountryForPhoneCode(int phoneCode) {
        setCountryForNameCode(PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(phoneCode));
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + selected.getPhoneCode();
    }

    /** The field whose number isValid checks. */
    public void registerPhoneNumberTextView(EditText phoneField) {
        this.phoneField = phoneField;
    }

    /**
     * Whether the registered field holds a valid phone number for the selected country.
     */
    public boolean isValid() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.isValidNumber(util.parse(phoneField.getText().toString(), selected.getNameCode()));
        } catch (NumberParseException e) {
            return false;
        }
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }
}
