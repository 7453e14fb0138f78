/*
 * Coroutine body launched by AppInit.logEvent that sends one Firebase Analytics event with the
 * given name and bundle. invoke builds a fresh copy through create and runs its body at once. The
 * body has no suspension point, so it finishes in one pass.
 */
package app.tool;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.privorix.photo.fasttool.tools.FirebaseTool$postLog$1", f = "FirebaseTool.kt", l = {}, m = "invokeSuspend")
public final class PostLogJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String eventName;
    public final Bundle params;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any event is logged.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
        // params may be null, as when ClickHandler logs an event with no bundle.
        analytics.logEvent(eventName, params);

        return Unit.INSTANCE;
    }

    public PostLogJob(String name, Bundle bundle, Continuation completion) {
        super(2, completion);
        eventName=name;
        params=bundle;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the name and bundle into a new instance tied to the given completion.
        return (Continuation<Unit>) (Continuation) new PostLogJob(eventName,params, completion);
    }

    @Override
    public Object invoke(CoroutineScope scopeValue, Continuation<? super Unit> completionValue) {
        return ((PostLogJob) (Continuation) create(scopeValue, completionValue)).invokeSuspend(Unit.INSTANCE);
    }
}
