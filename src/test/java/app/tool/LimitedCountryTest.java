/*
 * Drives the limited-country check end to end. A local IpLookupServer answers the lookup,
 * LimitedCountryDetector runs it blocking, and NetActivity is opened to see whether it shows the
 * limited-country dialog. reset runs both before and after every test, so no test sees state left
 * by another. The VPN service is bound in-process so the screen can start under Robolectric.
 */
package app.tool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import app.binding.TextItemBinding;

import com.myip.api.IpLookupServer;
import com.github.shadowsocks.bg.VpnService;
import org.robolectric.RuntimeEnvironment;
import com.privorix.photo.fasttool.ui.net.NetActivity;

import java.lang.reflect.Field;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LimitedCountryTest {
    private IpLookupServer server;

    @Before
    @After
    public void reset() throws Exception {
        // CountryChecker is a process-wide object: clear what an earlier lookup left in it.
        CountryChecker.isLimited = false;
        // Setting mVersion to -1, LiveData's starting version, makes status look never set, so an
        // observer added by a later screen gets no value left by an earlier test.
        Field version = LiveData.class.getDeclaredField("mVersion");
        version.setAccessible(true);
        version.setInt(CountryChecker.status, -1);
    }

    @Before
    public void bindVpnService() {
        // The host runs the VPN service: the VPN screen's bindService reaches this instance.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                Robolectric.buildService(VpnService.class).create().get().onBind(new Intent("com.github.shadowsocks.SERVICE")));
    }

    @After
    public void stop() {
        // A test that closed its server itself sets the field to null, so it is not closed twice.
        if (server != null) server.close();
        System.clearProperty("fasttool.iplookup.url");
    }

    /** Runs the lookup the VPN screen starts, then opens the VPN screen. */
    private NetActivity lookUpThenOpenVpnScreen(String url) throws Exception {
        System.setProperty("fasttool.iplookup.url", url);
        // The detector's suspend function is called from Java through runBlocking with the
        // continuation the builder supplies, so the lookup ends before the screen opens.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> LimitedCountryDetector.INSTANCE.detect(c));
        shadowOf(Looper.getMainLooper()).idle();
        // setup takes the activity through create, start and resume.
        NetActivity net = Robolectric.buildActivity(NetActivity.class).setup().get();
        // The screen starts the same lookup in the background: let it end before the server stops.
        Thread.sleep(1000);
        // Delivers what the background lookup posted to the main looper, such as the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return net;
    }

    @Test
    public void lookupWithListedCodeShowsTheDialog() throws Exception {
        // The list is listOf(""): the only listed code is the empty one.
        server = new IpLookupServer(0, "198.51.100.7", "Nowhere", "");
        NetActivity net = lookUpThenOpenVpnScreen(server.url());
        assertTrue(CountryChecker.isLimited);
        // The dialog is found by its tag; clicking its text item must finish the screen once the
        // looper has run the click's work.
        LimitedCountryDialog dialog = (LimitedCountryDialog) net.getSupportFragmentManager().findFragmentByTag("limited-country");
        ((TextItemBinding) DataBindingUtil.getBinding(dialog.getView())).textView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(net.isFinishing());
    }

    @Test
    public void lookupWithUnlistedCodeShowsNone() throws Exception {
        server = new IpLookupServer(0, "198.51.100.7", "United States", "US");
        NetActivity net = lookUpThenOpenVpnScreen(server.url());
        // US is not in the list, so nothing is limited and the fragment manager holds no dialog.
        assertFalse(CountryChecker.isLimited);
        assertNull(net.getSupportFragmentManager().findFragmentByTag("limited-country"));
    }

    @Test
    public void failedLookupCountsAsTheEmptyCode() throws Exception {
        // Nothing listens there any more: the lookup fails and gives cc "", which the list holds.
        server = new IpLookupServer(0, "", "", "");
        String url = server.url();
        // The port is freed before the lookup, and the field nulled so stop does not close it
        // again.
        server.close();
        server = null;
        NetActivity net = lookUpThenOpenVpnScreen(url);
        assertTrue(CountryChecker.isLimited);
        assertTrue(net.getSupportFragmentManager().findFragmentByTag("limited-country") instanceof LimitedCountryDialog);
    }
}
