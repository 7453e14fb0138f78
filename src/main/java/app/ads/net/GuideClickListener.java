/*
 * Click handler paired with GuideCallback through the same Ref holder. It dismisses the guide
 * stored there, if onShow has run, and then invokes the block unless CountryChecker.isLimited is
 * set.
 */
package app.ads.net;

import android.view.View;

import app.tool.CountryChecker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.mask.MaskGuide;

public final class GuideClickListener implements View.OnClickListener {
    public final Function0 block;
    public final Ref.ObjectRef guide;

    public GuideClickListener(Ref.ObjectRef guide, Function0 block) {
        this.guide = guide;
        this.block = block;
    }

    @Override
    public final void onClick(View it) {
        Ref.ObjectRef valueHolder = this.guide;
        Function0 action0 = this.block;
        // Both fields must be non-null; these Kotlin checks throw before any dismissal happens.
        Intrinsics.checkNotNullParameter(valueHolder, "$guide");
        Intrinsics.checkNotNullParameter(action0, "$block");
        MaskGuide maskGuide = (MaskGuide) valueHolder.element;
        if (maskGuide != null) {
            maskGuide.dismiss();
        }
        // Dismissal happens even when the limit is set; only the action is skipped.
        if (!CountryChecker.isLimited) {
            action0.invoke();
        }
    }
}
