/*
 * Returns the wrapped activity's default ViewModelProvider factory whenever it is invoked;
 * StartActivity's ViewModelLazy calls it when ProgressState is first created.
 */
package com.privorix.photo.fasttool.ui.start;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartViewModelFactoryProvider extends Lambda implements Function0 {
    
    public final ComponentActivity activity;
    
    public StartViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // A null factory fails here with an exception naming defaultViewModelProviderFactory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
