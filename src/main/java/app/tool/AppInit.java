/*
 * Holds the app-wide install referrer client and remote config instance and starts three
 * background jobs from them. logEvent launches a PostLogJob on a new main-thread scope.
 * fetchRemoteConfig hands the fetch result to RemoteConfigListener, which stores values into
 * AppPrefs. fetchInstallReferrer connects the referrer client with a ReferrerStateListener only
 * while AppPrefs holds no referrer. The client and the config are built once, when the class is
 * first loaded.
 */
package app.tool;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.privorix.photo.fasttool.Translator;
import com.privorix.photo.fasttool.log.LogPost;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class AppInit {
    public static final AppInit INSTANCE = new AppInit();
    public static final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(Translator.getApp()).build();
    @SuppressLint("StaticFieldLeak")
    public static final FirebaseRemoteConfig remoteConfig;

    static {
        remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    public final void logEvent(String eventName, Bundle params) {
        // Each call builds a fresh scope with its own Job, so events run independently and no
        // caller holds or cancels the scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain()));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostLogJob(eventName, params, null));
    }

    public final void fetchRemoteConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigListener.INSTANCE);
    }

    public final void fetchInstallReferrer() {
        // The install event for the log server; it checks for itself whether it was posted already.
        LogPost.INSTANCE.initInstallReferrer();
        String storedReferrer = AppPrefs.INSTANCE.getReferrer();
        // A blank stored value, including the empty default, starts a connection; once a non-blank
        // referrer is stored, later calls return here.
        if (!StringsKt.isBlank(storedReferrer)) {
            return;
        }
        ReferrerStateListener referrerStateListener = new ReferrerStateListener();
        referrerClient.startConnection(referrerStateListener);
    }
}
