/*
 * Supplies the wrapped activity's default view-model creation extras on each invocation;
 * StartActivity passes it to ViewModelLazy as the extras source for ProgressState.
 */
package com.privorix.photo.fasttool.ui.start;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StartDefaultExtrasProvider extends Lambda implements Function0 {
    
    public final ComponentActivity activity;
    
    public StartDefaultExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
