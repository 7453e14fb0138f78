/*
 * Contract for a component that is fed motion events, visited views and layout changes, and
 * returns signal strings for an activity, a view or a click. The activity and view signals take a
 * signal key string, the same type getSignalKey returns.
 */
package ads.render;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A listener that receives motion events and views and provides signal strings.
 */
public interface TouchSignalListener {

    String getActivitySignal(Context context, String signalKey, View target,
                             Activity activity);

    String getViewSignal(Context context, String signalKey, View target);

    String getClickSignal(Context context, View target, Activity activity);

    String getSignalKey(Context context);

    void onMotionEvent(MotionEvent motionEvent);

    @Deprecated
    void onLayoutChanged(int first, int second, int third);

    void onViewVisited(View view);
}
