/*
 * Shows a non-cancelable dialog inflated from dialog_reg_limit. Clicks on its text view go to a
 * ClickHandler that holds this fragment, and that handler reads the caller's callback through
 * getOnDismiss.
 */
package app.tool;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.binding.TextItemBinding;

import com.privorix.photo.fasttool.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells a user in a restricted country that the service is not offered there (dialog_reg_limit).
 * Its one button runs onDismiss, then closes the dialog (ClickHandler type 0).
 */
public final class LimitedCountryDialog extends DialogFragment {
    private final Function0<Unit> onDismiss;

    public LimitedCountryDialog(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
        // Back presses and outside touches do not close the dialog.
        setCancelable(false);
    }

    public Function0<Unit> getOnDismiss() {
        return onDismiss;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reg_limit, container, false);
        binding.textView.setOnClickListener(new ClickHandler(this));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown as an embedded view, and the window may be
        // absent, so both cases are skipped.
        if (dialog != null && dialog.getWindow() != null) {
            // Clearing the decor background leaves only the layout's own drawing visible around
            // the content.
            dialog.getWindow().getDecorView().setBackground(null);
        }
    }
}
