/*
 * Builds each dialog on the given context, shows it at once and stores it in dialog, replacing the
 * previous reference, so dismiss closes only the most recent one. Confirm buttons run their action
 * through a null check, and negative buttons only close the dialog.
 */
package com.belrito.base.util;

import android.app.AlertDialog;
import android.content.Context;

import com.belrito.R;

/** Shows the app's alert dialogs; dialog is the last one shown. */
public class AlertHelper {
    public final Context context;
    public AlertDialog dialog;

    public AlertHelper(Context context) {
        this.context = context;
    }

    /** The text of a dialog and what its confirm button does. */
    public interface DialogCallback {
        String getMessage();

        void onConfirm();
    }

    /**
     * onOk may be null; the OK button then just closes the dialog.
     */
    public void showAlert(String title, String message, String okText, Runnable onOk, boolean cancelable) {
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(okText, (d, which) -> run(onOk)).show();
    }

    public void showConfirm(String title, String message, Runnable onOk, String okText, String cancelText) {
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okText, (d, which) -> run(onOk)).setNegativeButton(cancelText, null).show();
    }

    public void showDialog(DialogCallback callback, boolean cancelable, String title) {
        // The message text is read from the callback once, when the dialog is built, and the
        // buttons use the app's OK and cancel strings.
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(callback.getMessage()).setCancelable(cancelable)
                .setPositiveButton(R.string.button_title_ok, (d, which) -> callback.onConfirm())
                .setNegativeButton(R.string.button_title_cancel, null).show();
    }

    public void dismiss() {
        // Does nothing before any dialog was shown.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void run(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
