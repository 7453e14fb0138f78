/*
 * Registers an installed store package and binds its referrer service to an in-process
 * PlayStoreReferrerService, then runs AppInit's referrer fetch. The test checks the stored
 * preferences and the event posted to a local collector. The collector and the system properties
 * are shared by the class and set before any test, since the application reads them when it
 * starts. The install event and the post flag are both polled for, because they are produced off
 * the test thread.
 */
package app.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.finsky.externalreferrer.PlayStoreReferrerService;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import collector.LogCollector;

/** With the Play Store's referrer service at hand, the referrer is stored and posted with the install event. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    private static final String REFERRER = "utm_source=google-play&utm_medium=cpc&gclid=Cj0KCQ";
    private static LogCollector collector;

    @BeforeClass
    public static void pointAtCollector() throws Exception {
        // start's argument is the status the collector replies with: 200 here, where PostRetryTest
        // passes 500 to refuse posts.
        collector = LogCollector.start(200);
        System.setProperty("fasttool.collector.url", collector.url());
        // Nothing listens on that local port, so the IP lookup fails at once instead of waiting.
        System.setProperty("fasttool.iplookup.url", "http://127.0.0.1:1/");
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("fasttool.collector.url");
        System.clearProperty("fasttool.iplookup.url");
        collector.close();
    }

    /**
     * Polls up to 200 times 50 ms, about 10 s, scanning every post so far for a body whose
     * stumpage is patina; other posts, such as the session event, are skipped.
     */
    private static JSONObject awaitInstallEvent() throws Exception {
        for (int i = 0; i < 200; i++) {
            for (LogCollector.Post post : collector.posts()) {
                JSONObject body = new JSONObject(post.body);
                if (body.getString("stumpage").equals("patina")) {
                    return body;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no install event reached the collector");
    }

    @Test
    public void theReferrerIsStoredAndPosted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = PlayStoreReferrerService.REFERRER_COMPONENT.getPackageName();
        // The package is registered at exactly the version PlayStoreReferrerService names as its
        // minimum, with the service and an intent filter for its bind action, so the referrer
        // client can resolve and bind it.
        store.versionCode = PlayStoreReferrerService.MIN_PLAY_STORE_VERSION;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        packages.installPackage(store);
        packages.addServiceIfNotPresent(PlayStoreReferrerService.REFERRER_COMPONENT);
        packages.addIntentFilterForService(PlayStoreReferrerService.REFERRER_COMPONENT,
                new IntentFilter(PlayStoreReferrerService.BIND_ACTION));
        // On a device, unbinding (endConnection) does not report the service as disconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(app).setComponentNameAndServiceForBindService(PlayStoreReferrerService.REFERRER_COMPONENT,
                new PlayStoreReferrerService(REFERRER));

        AppInit.INSTANCE.fetchInstallReferrer();
        // Runs the bind and connection callbacks queued on the main looper before the preferences
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(REFERRER, AppPrefs.INSTANCE.getReferrer());
        assertEquals(REFERRER, AppPrefs.INSTANCE.getReferrerString());
        // A search-ad click marks an ad install.
        assertTrue(AppPrefs.INSTANCE.isAdReferrer());
        assertEquals(REFERRER, awaitInstallEvent().getString("install_referrer"));
        // The post flag can be set after the collector has replied, so it is polled for up to 100
        // times 50 ms.
        for (int i = 0; i < 100 && !AppPrefs.INSTANCE.isPostInstallEvent(); i++) {
            Thread.sleep(50);
        }
        assertTrue(AppPrefs.INSTANCE.isPostInstallEvent());
    }
}
