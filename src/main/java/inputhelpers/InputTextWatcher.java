/*
 * Text watcher that shows or hides the input screen's clear button from the current text length.
 */
package inputhelpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privorix.photo.fasttool.ui.input.InputActivity;

/**
 * Shows the clear button while there is text; hidden (keeping its space) when the input is empty.
 */
public final class InputTextWatcher implements TextWatcher {
    public final InputActivity activity;

    public InputTextWatcher(InputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the after-change hook acts, so the button follows the final text of every edit,
        // including text set from code.
        activity.getBinding().clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
