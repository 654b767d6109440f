/*
 * Keeps a MultipleVariantFragment reference as a VariantsAdapter.VariantCheckCallback and declares
 * no methods of its own.
 */
package app.fragments;

import app.ui.adapter.VariantsAdapter;

public class VariantItemListener implements VariantsAdapter.VariantCheckCallback {
    public final MultipleVariantFragment fragment;

    public VariantItemListener(MultipleVariantFragment fragment) {
        this.fragment = fragment;
    }


}
