/*
 * Turns a view click into a call on one ClickHandler with a fixed source id, so one handler can
 * tell apart several listeners it created with different ids.
 */
package app.listener;

import android.view.View;

/** A view click routed to its binding's onClick with the source id the binding gave it. */
public final class ClickListenerImpl implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListenerImpl(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
