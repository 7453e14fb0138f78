package ads.render;

import android.view.View;

import org.json.JSONObject;

/**
 * A collector that fills view specific data
 */
public interface ViewDataCollector {

    /**
     * Collects some data for the view.
     */
    void fillViewData(View view, JSONObject viewJson, ViewVisitorBase visitor, boolean sortByZ);

    /**
     * Collects data for the view.
     *
     * @param view view
     * @return json object
     */
    JSONObject collectViewJson(View view);

}
