package com.privorix.photo.fasttool.ui.ocr;

import dd.Function0;

import app.util2.Lambda;

import rc.Unit;

/**
 * Retry callback that repeats capture with false passed to onCaptureClicked. It returns Unit to
 * satisfy Function0.
 */
public final class OcrRetryAction extends Lambda implements Function0 {
    
    public final OcrActivity activity;
    
    public OcrRetryAction(OcrActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public Object invoke() {
        activity.onCaptureClicked(false);
        return Unit.INSTANCE;
    }
}
