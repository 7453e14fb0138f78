/*
 * Starts a local collector in @BeforeClass, before the application is created for the test, so the
 * session event the application posts at start goes there. The test reads that one post and checks
 * its query, header and body against values the platform gives or the app itself reports through
 * DeviceUtils and AppPrefs.
 */
package com.privorix.photo.fasttool.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.device.DeviceUtils;
import app.tool.AppPrefs;
import collector.LogCollector;

/** The session event the application posts at start, as the local collector receives it. */
@RunWith(RobolectricTestRunner.class)
public class SessionEventTest {
    private static LogCollector collector;

    @BeforeClass
    public static void pointAtCollector() throws Exception {
        collector = LogCollector.start(200);
        System.setProperty("fasttool.collector.url", collector.url());
        // The public-IP lookup fails at once (nothing listens there), so the event carries an empty IP.
        System.setProperty("fasttool.iplookup.url", "http://127.0.0.1:1/");
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("fasttool.collector.url");
        System.clearProperty("fasttool.iplookup.url");
        collector.close();
    }

    /**
     * Polls up to 200 times 50 ms, about 10 s, until count posts have arrived, and returns
     * whatever arrived so the caller checks the size; PostRetryTest uses it too.
     */
    static List<LogCollector.Post> awaitPosts(LogCollector collector, int count) throws InterruptedException {
        for (int i = 0; i < 200 && collector.posts().size() < count; i++) {
            Thread.sleep(50);
        }
        return collector.posts();
    }

    @Test
    public void theStartPostsASessionEventWithTheDeviceFields() throws Exception {
        List<LogCollector.Post> posts = awaitPosts(collector, 1);
        // Exactly one: the session event is posted once when the collector accepts it.
        assertEquals(1, posts.size());
        LogCollector.Post post = posts.get(0);
        // The message argument shows the actual path and query if the check fails.
        assertTrue(post.pathAndQuery, post.pathAndQuery.startsWith(LogCollector.PATH + "?juanita="));
        assertTrue(post.pathAndQuery.endsWith("&dowling=android"));
        assertEquals("android", post.dowlingHeader);

        JSONObject body = new JSONObject(post.body);
        assertEquals("guard", body.getString("stumpage"));
        JSONObject plug = body.getJSONObject("plug");
        assertEquals(Build.MODEL, plug.getString("snipe"));
        assertEquals("1.0", plug.getString("footmen"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), plug.getString("bulbous"));
        assertEquals(DeviceUtils.INSTANCE.getDeviceId(), plug.getString("orthodox"));
        assertEquals(AppPrefs.INSTANCE.getAndroidId(), plug.getString("hal"));
        assertEquals(AppPrefs.INSTANCE.getDistinctId(), plug.getString("reese"));
        // Only lengths are checked for these two fields, not values.
        assertEquals(32, plug.getString("reese").length());
        assertEquals(36, plug.getString("fractal").length());
        assertEquals("", plug.getString("toto"));
    }
}
