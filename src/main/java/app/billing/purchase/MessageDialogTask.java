/*
 * Runnable that shows an alert dialog on the controller's activity with the stored message and one
 * OK button; PurchaseController posts one through runOnUiThread for each newly unlocked skin.
 */
package app.billing.purchase;

import android.app.AlertDialog;

/**
 * Shows the dialog with given message.
 */
public class MessageDialogTask implements Runnable {
    public final PurchaseController controller;
    public final String message;

    public MessageDialogTask(final PurchaseController controller, final String message) {
        this.controller = controller;
        this.message = message;
    }

    @Override
    public void run() {
        // The null button listener adds no action, so the OK button only closes the dialog.
        new AlertDialog.Builder(controller.activity)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .create()
                .show();
    }
}
