/*
 * Holds a fragment and a text: the dialog shows the text through getMessage, and confirming passes
 * that same text to the fragment, so the shown message and the chosen address always match.
 */
package dialogs;

import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.util.AlertHelper;

/** Offers the address text; confirming puts it into the shipping form. */
public final class ShippingDialogCallback implements AlertHelper.DialogCallback {
    public final CommonShippingFragment fragment;
    public final String text;

    public ShippingDialogCallback(CommonShippingFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public String getMessage() {
        return text;
    }

    @Override
    public void onConfirm() {
        fragment.onAddressSelected(text);
    }
}
