/*
 * Helpers for the network screen. showMask highlights a view with a guide overlay whose click
 * dismisses the overlay and opens NetActivity. startNetActivity performs that navigation, and
 * wrapCounter folds the stored init count back into a small range.
 */
package app.ads.net;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.net.NetActivity;

import app.mask.MaskBuilder;
import app.mask.MaskGuide;
import app.maskshape.MaskPadding;
import app.tool.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Objects;

public final class NetMaskKt {
    /**
     * The pending flag is set only while the VPN is not connected. The current activity is then
     * finished, so it leaves the back stack.
     */
    public static final void startNetActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (!NetActivity.isConnected) {
            NetActivity.sPendingStart = true;
        }
        activity.startActivity(new Intent(activity, NetActivity.class));
        activity.finish();
    }

    /**
     * Once AppPrefs.initCount reaches 5, this replaces it with its remainder by divisor. For
     * example, 7 with the default divisor of 3 becomes 1, while 4 stays 4.
     */
    public static void wrapCounter(int divisor, int defaults) {
        // bit 0 of defaults means the caller left divisor at its default
        if ((defaults & 1) != 0) {
            divisor = 3;
        }
        Objects.requireNonNull(AppPrefs.INSTANCE);
        int count = AppPrefs.initCount;
        if (count >= 5) {
            AppPrefs.initCount = count % divisor;
        }
    }

    public static final void showMask(FragmentActivity activity, View view) {
        final class StartNetAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                NetMaskKt.startNetActivity(activity);
                return Unit.INSTANCE;
            }

            public StartNetAction() {
                super(0);
            }
        }

        // The block only navigates. It runs from the view's click and not from mask dismissal,
        // because GuideCallback is given a null block.
        Function0 block = new StartNetAction();
        // This holder is empty until the mask's onShow stores the guide, so a click before then
        // navigates without dismissing anything.
        Ref.ObjectRef<MaskGuide> guide = new Ref.ObjectRef<>();
        view.setOnClickListener(new GuideClickListener(guide, block));
        MaskBuilder builder = new MaskBuilder(activity);
        builder.forView(view).clickable = true;
        // Adds 16dp of padding around the highlighted view.
        builder.forView(view).padding = new MaskPadding(view.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16dp));
        MaskBuilder.Config config = builder.config;
        config.layoutId = R.layout.mask_vpn_text2;
        config.listener = new GuideCallback(guide, null);
        // With cancelable off, the click handler set above is the path this code provides for
        // closing the overlay.
        config.cancelable = false;
        builder.show();
    }
}
