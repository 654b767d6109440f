package app.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.crazycravingapp.Models.PaymentHistoryModel;

import java.util.List;

/**
 * Field checks and small builders the screens and adapters share.
 */
public final class FieldValidator {

    /**
     * True when the field's text, without surrounding spaces, equals value.
     */
    public static boolean isEqualTo(EditText field, String value) {
        return field.getText().toString().trim().equals(value);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void addPayment(String orderId, String date, String time, String amount, List<PaymentHistoryModel> payments) {
        payments.add(new PaymentHistoryModel(orderId, date, time, amount));
    }
}
