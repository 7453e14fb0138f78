/*
 * Provides one shared click listener, INSTANCE; its onClick changes no state and starts nothing.
 */
package app.ads.net;

import android.view.View;

import com.privorix.photo.fasttool.ui.net.NetActivity;

public final class NetClickListener implements View.OnClickListener {
    public static final NetClickListener INSTANCE = new NetClickListener();

    @Override
    public final void onClick(View it) {
        boolean nativeAdShown = NetActivity.sNativeAdShown;
    }
}
