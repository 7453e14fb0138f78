package app.ads.net;

import app.util2.ValueHolder;
import app.callbacks.Action0;
import app.result.EmptyResult;
import app.mask.MaskBuilder;
import app.mask.MaskGuide;

public final class GuideCallback implements MaskBuilder.Listener {
    public final Action0<EmptyResult> block;
    public final ValueHolder<MaskGuide> guide;

    public GuideCallback(ValueHolder<MaskGuide> guide, Action0<EmptyResult> block) {
        this.guide = guide;
        this.block = block;
    }

    @Override
    public void onShow(MaskGuide maskGuide) {
        // Stored so the click listener can dismiss this same guide later.
        this.guide.value = maskGuide;
    }

    @Override
    public void onDismiss(MaskGuide maskGuide) {
        Action0<EmptyResult> action0 = this.block;
        // The block is optional. With null, dismissal only ends the guide.
        if (action0 != null) {
            action0.invoke();
        }
    }
}
