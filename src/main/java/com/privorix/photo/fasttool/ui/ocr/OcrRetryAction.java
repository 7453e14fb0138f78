/*
 * A no-argument callback that calls onCaptureClicked(false) on the stored OcrActivity when invoked
 * and returns Unit, so Kotlin code can hold it as a function value.
 */
package com.privorix.photo.fasttool.ui.ocr;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OcrRetryAction extends Lambda<Unit> implements Function0<Unit> {
    
    public final OcrActivity activity;
    
    public OcrRetryAction(OcrActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public Unit invoke() {
        activity.onCaptureClicked(false);
        return Unit.INSTANCE;
    }
}
