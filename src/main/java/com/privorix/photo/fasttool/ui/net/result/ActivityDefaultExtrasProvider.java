/*
 * Lazily supplies the wrapped activity's default view-model creation extras each time it is
 * invoked, serving as the extras source that ResultActivity hands to its ViewModelLazy.
 */
package com.privorix.photo.fasttool.ui.net.result;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityDefaultExtrasProvider extends Lambda implements Function0 {
    
    public final ComponentActivity activity;
    
    public ActivityDefaultExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
