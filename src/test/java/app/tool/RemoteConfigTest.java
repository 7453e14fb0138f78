/*
 * Feeds AppInit.fetchRemoteConfig a config file named by a system property and checks where its
 * values land: two AppPrefs settings, CountryList.countries and AdvertiseManager's ad queues. One
 * test replaces all three from a fetched file. The other records them, fetches with no file set
 * and expects them unchanged.
 */
package app.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import app.advert.AdConfig;
import app.advert.AdvertiseManager;
import app.country.Country;
import app.country.CountryList;

/** AppInit.fetchRemoteConfig applies a fetched config to the settings, the server list and the ad queues. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * The server list and the ad block are JSON texts stored as string values, hence the doubled
     * escaping; the one server entry becomes the whole server list.
     */
    private static final String CONFIG = "{\"ctpop\": 2, \"ctfb\": 0,"
            + " \"ctcountries\": \"[{\\\"ctn\\\":\\\"Iceland - Reykjavik\\\",\\\"ctc\\\":\\\"IS\\\",\\\"ctp\\\":\\\"127.0.0.1\\\",\\\"ctd\\\":8388,\\\"ctl\\\":\\\"aes-256-gcm\\\",\\\"ctm\\\":\\\"pw\\\"}]\","
            + " \"ctautomatic\": \"\","
            + " \"ctads\": \"{\\\"cth\\\":[{\\\"so\\\":\\\"admob\\\",\\\"dt\\\":\\\"home-low\\\",\\\"tp\\\":\\\"n\\\",\\\"st\\\":1},"
            + "{\\\"so\\\":\\\"admob\\\",\\\"dt\\\":\\\"home-high\\\",\\\"tp\\\":\\\"n\\\",\\\"st\\\":9}]}\"}";

    @After
    public void clearSource() {
        // Clearing after each test keeps a file set by one test from reaching the failed-fetch
        // test.
        System.clearProperty("fasttool.remoteconfig.file");
    }

    private static void fetch() {
        AppInit.INSTANCE.fetchRemoteConfig();
        // Runs the work the fetch left on the main looper so the asserts see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String firstHomeAd() {
        ArrayList<AdConfig> queue = AdvertiseManager.INSTANCE.getAdQueues().get("cth");
        // null stands for both a missing and an empty home queue, so before and after can be
        // compared either way.
        return queue == null || queue.isEmpty() ? null : queue.get(0).getUnitId();
    }

    @Test
    public void aFetchedConfigChangesTheServerListAndTheAdQueues() throws Exception {
        File source = File.createTempFile("remote-config", ".json");
        Files.write(source.toPath(), CONFIG.getBytes(StandardCharsets.UTF_8));
        System.setProperty("fasttool.remoteconfig.file", source.getPath());

        fetch();

        assertEquals(2, AppPrefs.INSTANCE.getNetPop());
        assertEquals(0, AppPrefs.INSTANCE.getFbMode());
        Country server = CountryList.countries.get(0);
        assertEquals(1, CountryList.countries.size());
        assertEquals("Iceland - Reykjavik", server.name);
        assertEquals("127.0.0.1", server.ip);
        // home-high is listed second yet must head the queue, so the queue is not kept in listed
        // order.
        assertEquals("home-high", firstHomeAd());
        assertEquals(2, AdvertiseManager.INSTANCE.getAdQueues().get("cth").size());
    }

    @Test
    public void aFailedFetchLeavesThemAsTheyWere() {
        CountryList.loadCountries();
        AdvertiseManager.INSTANCE.loadAdConfig("");
        String serverBefore = CountryList.countries.get(0).name;
        String homeAdBefore = firstHomeAd();
        int netPopBefore = AppPrefs.INSTANCE.getNetPop();

        fetch();  // no source set: the fetch fails

        assertEquals(serverBefore, CountryList.countries.get(0).name);
        assertEquals(homeAdBefore, firstHomeAd());
        assertEquals(netPopBefore, AppPrefs.INSTANCE.getNetPop());
    }
}
