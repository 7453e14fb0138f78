package app.ads.net;

import android.view.View;

import app.tool.CountryChecker;
import app.util2.ErrorReporter;
import app.util2.ValueHolder;
import app.callbacks.Action0;
import app.mask.MaskGuide;

public final class GuideClickListener implements View.OnClickListener {
    public final Action0 block;
    public final ValueHolder guide;

    public GuideClickListener(ValueHolder guide, Action0 block) {
        this.guide = guide;
        this.block = block;
    }

    /**
     * The guide is dismissed before the limit check. The mask closes even when the action is
     * suppressed.
     */
    @Override
    public final void onClick(View it) {
        ValueHolder valueHolder = this.guide;
        Action0 action0 = this.block;
        ErrorReporter.checkParameter(valueHolder, "$guide");
        ErrorReporter.checkParameter(action0, "$block");
        // The value is still null if the mask's onShow has not run yet, so it is null-checked.
        MaskGuide maskGuide = (MaskGuide) valueHolder.value;
        if (maskGuide != null) {
            maskGuide.dismiss();
        }
        CountryChecker checker = CountryChecker.INSTANCE;
        if (!CountryChecker.isLimited) {
            action0.invoke();
        }
    }
}
