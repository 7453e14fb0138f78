package input;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Closes the dialog whose cancel button was clicked.
 */
public final class DismissListener implements View.OnClickListener {
    public final DialogFragment dialog;

    public DismissListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
