/*
 * Click listener that forwards clicks on the input screen's banner to its view actions.
 */
package inputhelpers;

import android.view.View;

import com.privorix.photo.fasttool.ui.input.InputActivity;

/**
 * The VPN banner of the input screen: opens the VPN screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final InputActivity.ViewActions actions;

    public ActionClickListener(InputActivity.ViewActions actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(View view) {
        // Passes no view or state along; openNet alone decides what opens.
        actions.openNet();
    }
}
