package com.privorix.photo.fasttool.ui.input;

import intrinsics.LambdaBase;

import functions.Function0;

import stdlib.Unit;

/**
 * Finishes with -1 and isAd false. The count still rises, but the every-third ad is never shown
 * from here.
 */
public final class TranslateAction extends LambdaBase implements Function0 {
    public final InputActivity activity;

    public TranslateAction(InputActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int i = InputActivity.RESULT_NONE;
        activity.finishWithResult(-1, false);
        return Unit.INSTANCE;
    }
}
