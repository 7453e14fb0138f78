/*
 * Deferred navigation step for NetActivity. When invoked, it does nothing while the app still
 * needs startup, shows a retry toast if showError was set, and otherwise opens ResultActivity
 * carrying the connection state.
 */
package app.ads.net;

import android.app.Activity;
import android.content.Intent;

import app.util.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.privorix.photo.fasttool.Translator;
import com.privorix.photo.fasttool.ui.net.NetActivity;
import com.privorix.photo.fasttool.ui.net.result.ResultActivity;

public final class ResultNavigationAction extends Lambda<Unit> implements Function0<Unit> {
    public final boolean isConnected;
    public final boolean showError;
    public final NetActivity activity;

    /**
     * Arguments arrive in the order showError, activity, isConnected, which differs from the field
     * order. Swapping the two booleans still compiles but changes behavior.
     */
    public ResultNavigationAction(boolean showError, NetActivity activity, boolean isConnected) {
        super(0);
        this.showError = showError;
        this.activity = activity;
        this.isConnected = isConnected;
    }

    @Override
    public Unit invoke() {
        if (!Translator.getApp().needsStartup) {
            if (this.showError) {
                UiHelpersKt.showToast(this.activity, "Failed, Please retry!");
            } else {
                Activity activity = this.activity;
                Intent intent = new Intent(this.activity, ResultActivity.class);
                intent.putExtra("is_connect", this.isConnected);
                activity.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
