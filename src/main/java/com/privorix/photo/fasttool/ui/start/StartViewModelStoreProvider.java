/*
 * Returns the wrapped activity's ViewModelStore on each call, so StartActivity's ProgressState is
 * kept in that store and survives configuration changes.
 */
package com.privorix.photo.fasttool.ui.start;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartViewModelStoreProvider extends Lambda implements Function0 {
    
    public final ComponentActivity activity;
    
    public StartViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // A null store fails here with an exception naming viewModelStore.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
