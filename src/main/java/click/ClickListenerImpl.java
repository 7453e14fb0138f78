/*
 * Forwards a view click to one shared handler, tagged with a fixed source id so that one handler
 * can serve many views.
 */
package click;

import android.view.View;

/** A view click routed to its binding's onItemClick with the source id the binding gave it. */
public final class ClickListenerImpl implements View.OnClickListener {
    public final ClickHandler handler;
    /**
     * Fixed when the listener is made; it is the only thing that tells the handler which listener
     * fired.
     */
    public final int sourceId;

    public ClickListenerImpl(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(sourceId, view);
    }

    public interface ClickHandler {
        void onItemClick(int sourceId, View view);
    }
}
