/*
 * Cancel-button listener for dialogs: it closes the dialog and fires that dialog's onCancel where
 * its type has one.
 */
package input;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import dialog.DisconnectDialog;
import dialog.FailedRecognizeDialog;

/**
 * Closes the dialog whose cancel button was clicked, then runs its cancel action where it has one.
 */
public final class DismissListener implements View.OnClickListener {
    public final DialogFragment dialog;

    public DismissListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the cancel action runs; dialogs of any other type are only dismissed.
        dialog.dismiss();
        if (dialog instanceof FailedRecognizeDialog) {
            ((FailedRecognizeDialog) dialog).onCancel.invoke();
        } else if (dialog instanceof DisconnectDialog) {
            ((DisconnectDialog) dialog).onCancel.invoke();
        }
    }
}
