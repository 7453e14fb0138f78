/*
 * Returns the wrapped activity's default ViewModelProvider factory on each invocation;
 * ResultActivity passes it to ViewModelLazy, which calls it when the ResultState view model is
 * first created.
 */
package com.privorix.photo.fasttool.ui.net.result;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    
    public final ComponentActivity activity;
    
    public ActivityViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // A null factory stops here with an exception naming defaultViewModelProviderFactory,
        // before it can reach ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
