package app.utils;

import android.widget.EditText;

/**
 * Field checks the screens share.
 */
public final class FieldValidator {

    /**
     * True when the field's text, without surrounding spaces, equals value.
     */
    public static boolean isEqualTo(EditText field, String value) {
        return field.getText().toString().trim().equals(value);
    }
}
