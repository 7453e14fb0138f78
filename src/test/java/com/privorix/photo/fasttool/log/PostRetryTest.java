/*
 * Points the app's posts at a collector started with 500 and counts what arrives. awaitPosts from
 * SessionEventTest waits for the expected number of posts, then every post is checked to be the
 * same session event.
 */
package com.privorix.photo.fasttool.log;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import collector.LogCollector;

/** A collector that refuses every post: the start's session event is sent once and retried retryCount times. */
@RunWith(RobolectricTestRunner.class)
public class PostRetryTest {
    private static LogCollector collector;

    @BeforeClass
    public static void pointAtFailingCollector() throws Exception {
        collector = LogCollector.start(500);
        System.setProperty("fasttool.collector.url", collector.url());
        System.setProperty("fasttool.iplookup.url", "http://127.0.0.1:1/");
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("fasttool.collector.url");
        System.clearProperty("fasttool.iplookup.url");
        collector.close();
    }

    @Test
    public void aFailedPostIsRetriedRetryCountTimes() throws Exception {
        int attempts = 1 + LogPost.INSTANCE.getRetryCount();
        SessionEventTest.awaitPosts(collector, attempts);
        // The extra half second gives any post beyond the expected count time to arrive and fail
        // the size check.
        Thread.sleep(500);
        List<LogCollector.Post> posts = collector.posts();
        // Pins retryCount to 3, so a change there must be made here too.
        assertEquals(4, attempts);
        assertEquals(attempts, posts.size());
        for (LogCollector.Post post : posts) {
            // Each retry resends the first post's body unchanged.
            assertEquals(posts.get(0).body, post.body);
            assertEquals("guard", new JSONObject(post.body).getString("stumpage"));
        }
    }
}
