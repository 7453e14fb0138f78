/*
 * Returns the wrapped activity's ViewModelStore on each call; ResultActivity's ViewModelLazy looks
 * up or keeps ResultState in it, so the same view model survives configuration changes.
 */
package com.privorix.photo.fasttool.ui.net.result;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    
    public final ComponentActivity activity;
    
    public ActivityViewModelStoreProvider(ComponentActivity activity) {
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
