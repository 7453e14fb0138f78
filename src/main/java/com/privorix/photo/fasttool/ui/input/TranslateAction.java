/*
 * Callback that submits the InputActivity's current text with RESULT_OK and isAd false, so no ad
 * is shown for it; the editor action listener invokes it.
 */
package com.privorix.photo.fasttool.ui.input;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TranslateAction extends Lambda implements Function0 {
    public final InputActivity activity;

    public TranslateAction(InputActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finishWithResult(Activity.RESULT_OK, false);
        return Unit.INSTANCE;
    }
}
