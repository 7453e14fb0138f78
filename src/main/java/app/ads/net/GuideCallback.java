/*
 * Mask listener that links a shown guide to a shared holder. onShow stores the guide so that a
 * click handler holding the same Ref can dismiss it, and onDismiss runs the optional block. A null
 * block makes dismissal do nothing.
 */
package app.ads.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import app.mask.MaskBuilder;
import app.mask.MaskGuide;

public final class GuideCallback implements MaskBuilder.Listener {
    public final Function0<Unit> block;
    public final Ref.ObjectRef<MaskGuide> guide;

    public GuideCallback(Ref.ObjectRef<MaskGuide> guide, Function0<Unit> block) {
        this.guide = guide;
        this.block = block;
    }

    @Override
    public void onShow(MaskGuide maskGuide) {
        this.guide.element = maskGuide;
    }

    @Override
    public void onDismiss(MaskGuide maskGuide) {
        Function0<Unit> action0 = this.block;
        if (action0 != null) {
            action0.invoke();
        }
    }
}
