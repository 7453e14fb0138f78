/*
 * Turns Android views into JSON boxes of screen position and size, and walks a view group's direct
 * children, handing each to a visitor either in child index order or grouped by ascending z
 * elevation.
 */
package ads.render;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ViewTreeWalker implements ViewDataCollector {
    /**
     * A buffer reused by every call. getLocationOnScreen writes x at index 0 and y at index 1,
     * overwriting the previous call's values.
     */
    public final int[] viewLocation = new int[2];

    @Override
    public final JSONObject collectViewJson(View view) {
        // A null view yields an all-zero box instead of throwing.
        if (view == null) {
            return ViewJsonFactory.create(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(viewLocation);
        int left = viewLocation[0];
        int top = viewLocation[1];
        return ViewJsonFactory.create(left, top, width, height);
    }

    @Override
    public final void fillViewData(View parent, JSONObject parentJson, ViewVisitorBase visitor, boolean sortByZ) {
        // Views that are not groups have no children, so nothing is visited.
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        if (sortByZ) {
            // Children that share a z value go into one bucket and keep their child index order.
            // The keys are sorted ascending, so z values of 2, 0 and 2 for children 0, 1 and 2
            // give a visit order of 1, 0, 2.
            Map<Float, List<View>> zIndexed = new HashMap<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                float z = child.getZ();
                List<View> bucket = zIndexed.get(z);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    zIndexed.put(z, bucket);
                }
                bucket.add(child);
            }
            List<Float> keys = new ArrayList<>(zIndexed.keySet());
            Collections.sort(keys);
            for (int i = 0; i < keys.size(); i++) {
                List<View> bucket = zIndexed.get(keys.get(i));
                for (int j = 0; j < bucket.size(); j++) {
                    View child = bucket.get(j);
                    ((ViewTreeVisitor) visitor).visit(child, this, parentJson);
                }
            }
        } else {
            // Without sorting, children are visited in index order. The visitor must be a
            // ViewTreeVisitor or the cast throws.
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                ((ViewTreeVisitor) visitor).visit(child, this, parentJson);
            }
        }
    }
}
