/*
 * Turns a finished connect or disconnect into navigation that runs only after the "ctv" ad is
 * done.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.privorix.photo.fasttool.ui.net.NetActivity;

import java.util.ArrayList;

import app.advert.AdvertiseManager;
import app.ads.net.ResultNavigationAction;

/**
 * A finished connect or disconnect, as (connected, failed): the "ctv" ad, then the result screen, or
 * the retry toast for a failure.
 */
public final class SwitchStatesObserver implements Observer<ArrayList<Boolean>> {
    public final NetActivity activity;

    public SwitchStatesObserver(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ArrayList<Boolean> states) {
        // Index 0 is connected and index 1 is failed; a shorter list throws
        // IndexOutOfBoundsException, and a null element throws on unboxing.
        boolean connected = states.get(0);
        boolean failed = states.get(1);
        // ResultNavigationAction is the ad's completion callback, so the result screen or toast
        // comes after the ad.
        AdvertiseManager.INSTANCE.showAd(activity, "ctv", new ResultNavigationAction(failed, activity, connected));
    }
}
