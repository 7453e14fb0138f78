package ads.render;

import org.json.JSONObject;

/**
 * A listener where a JSON object is sent
 */
public interface JsonReadyListener {

    /**
     * Fires when the Json is ready
     * @param jsonObject the JSON object
     */
    public void onJsonReady(JSONObject jsonObject);

}
