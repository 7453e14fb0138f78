/*
 * A no-argument Kotlin-style callback that finishes the given translate screen and returns Unit,
 * so Java code can pass it where a Function0 is expected.
 */
package app.translate;

import com.privorix.photo.fasttool.ui.translate.TranslateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the "ctt" ad of the translate screen's back button: the screen closes.
 */
public final class AdCallback implements Function0<Unit> {
    public final TranslateActivity activity;

    public AdCallback(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
