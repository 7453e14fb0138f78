/*
 * A no-argument function for Kotlin callers: invoke rebinds the camera with false and returns
 * Unit.
 */
package app.ocr.model;

import com.privorix.photo.fasttool.ui.ocr.OcrActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Cancel of the failed-recognition dialog: back to camera mode. */
public final class OcrCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final OcrActivity activity;

    public OcrCancelAction(OcrActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.bindCamera(false);
        return Unit.INSTANCE;
    }
}
