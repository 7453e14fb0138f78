/*
 * Tests the VPN screen end to end: connect, disconnect through the confirm dialog, change server
 * while connected, the guide overlay and the drawer links. setUp starts a local IpLookupServer and
 * exposes its url as a system property. It resets shared static state and hands every bindService
 * for VpnService the binder of a service built here. connect() chains open(), a tap on the
 * animation, the permission grant and the service's start command. Between steps it advances the
 * main looper's clock so timed UI steps fire. tearDown stops the lookup server and clears the
 * property.
 */
package com.privorix.photo.fasttool.ui.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.NetScreenBinding;


import app.country.Country;
import app.country.CountryList;
import app.country.SelectCountryAction;
import app.service.ShadowsocksService;
import app.tool.AppPrefs;
import app.tool.CountryChecker;
import com.myip.api.IpLookupServer;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.bg.BaseService.State;
import com.privorix.photo.fasttool.ui.net.country.CountryActivity;
import com.privorix.photo.fasttool.Translator;
import com.privorix.photo.fasttool.ui.privacy.PrivacyActivity;
import com.privorix.photo.fasttool.ui.net.result.ResultActivity;

import dialog.DisconnectDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class NetActivityTest {
    private Application app;
    /**
     * One service per test; its binder answers every bindService, and runStartedService feeds it
     * the start commands the app sends.
     */
    private ServiceController<VpnService> service;
    private IpLookupServer lookup;
    /**
     * Kept so a test can drive the screen's lifecycle after open(), as the disconnect test does.
     */
    private ActivityController<NetActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The restricted-country lookup the screen starts finds an unrestricted country.
        lookup = new IpLookupServer(0, "198.51.100.7", "United States", "US");
        // Set before any screen is built, because the lookup starts as soon as the screen opens;
        // tearDown clears it so later tests do not see it.
        System.setProperty("fasttool.iplookup.url", lookup.url());
        // These statics carry over between tests in one process, so they are reset to not limited,
        // a fresh server list and not connected.
        CountryChecker.isLimited = false;
        CountryList.loadCountries();
        NetActivity.isConnected = false;
        // Tests that expect the guide overlay set this back to true after setUp.
        Translator.loggingEnabled = false;
        // The host runs the VPN service: the app's bindService reaches this instance.
        service = Robolectric.buildService(VpnService.class).create();
        // Robolectric returns this binder for any bindService aimed at that component, so the
        // screen binds to the service built above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                service.get().onBind(new Intent("com.github.shadowsocks.SERVICE")));
    }

    @After
    public void tearDown() {
        lookup.close();
        System.clearProperty("fasttool.iplookup.url");
    }

    /**
     * The 500 ms real sleep lets the background lookup thread finish before tearDown closes the
     * server. The 200 ms of looper time then delivers its result to the screen.
     */
    private NetActivity open() throws InterruptedException {
        controller = Robolectric.buildActivity(NetActivity.class).setup();
        NetActivity net = controller.get();
        // Let the screen's background lookup end before the lookup server stops.
        Thread.sleep(500);
        idle(200);
        return net;
    }

    /** The host's VPN permission prompt, granted: from then on no prompt is needed. */
    private void grantVpnPermission(NetActivity net) {
        // The tap has started the system prompt for a result. setPrepareResult(null) makes later
        // prepare calls report that no prompt is needed. RESULT_OK is then delivered as if the
        // user had accepted.
        idle(50);
        Intent prompt = shadowOf(net).getNextStartedActivityForResult().intent;
        ShadowVpnService.setPrepareResult(null);
        shadowOf(net).receiveResult(prompt, Activity.RESULT_OK, null);
        idle(50);
    }

    private String status(NetActivity net) {
        return net.getBinding().statusText.getText().toString();
    }

    private void idle(long millis) {
        // Advances the main looper's clock and runs messages due within that window; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the start command the app sent, as the host would. */
    private void runStartedService() {
        // The assertions fail if the app started no service or a different one.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the app starts the VPN service", started);
        assertEquals(VpnService.class.getName(), started.getComponent().getClassName());
        // Delivers the start intent with flags 0 and start id 1, as onStartCommand would receive
        // it from the system.
        service.withIntent(started).startCommand(0, 1);
    }

    /**
     * The order is needed because the permission must be granted before the screen shows
     * "Connecting". Then 2500 ms of looper time pass before the start command is taken, and 1000
     * ms more let the service's state reach the screen.
     */
    private NetActivity connect() throws InterruptedException {
        NetActivity net = open();
        net.getBinding().animationView.performClick();
        grantVpnPermission(net);
        assertEquals("Connecting", status(net));
        idle(2500);
        runStartedService();
        idle(1000);
        return net;
    }

    @Test
    public void connectShowsConnectedAndOpensTheResult() throws Exception {
        NetActivity net = connect();
        assertEquals("Connected", status(net));
        assertTrue(NetActivity.isConnected);
        assertEquals(View.VISIBLE, net.getBinding().statusIcon.getVisibility());
        // The timer counts while connected.
        Thread.sleep(1100);
        // Both a real 1.1 s sleep and 1 s of looper time pass, so the check accepts any reading
        // from 1 to 9 seconds.
        idle(1000);
        assertTrue(net.getBinding().subtitleView.getText().toString().matches("00:00:0[1-9]"));

        // The result screen was started by the connect; it is built from that intent to check its
        // text.
        Intent result = shadowOf(net).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        assertEquals("Connection succeed", screen.getBinding().resultText.getText().toString());
    }

    @Test
    public void disconnectThroughTheDialogEndsDisconnected() throws Exception {
        // Home opened the screen with a deferred start; the user's own connect spends it.
        NetActivity.sPendingStart = true;
        NetActivity net = connect();
        // Drains the result intent from the connect, so the next read sees only the one the
        // disconnect starts.
        shadowOf(net).getNextStartedActivity();

        // A second tap while connected opens the "disconnect" dialog instead of connecting again.
        net.getBinding().animationView.performClick();
        idle(100);
        Fragment dialog = net.getSupportFragmentManager().findFragmentByTag("disconnect");
        assertTrue(dialog instanceof DisconnectDialog);
        ((DisconnectDialog) dialog).getBinding().confirmButton.performClick();
        idle(50);
        assertEquals("Disconnecting", status(net));
        // Looper time covering the disconnect steps before the final status is read.
        idle(3500);

        assertEquals("Disconnected", status(net));
        assertFalse(NetActivity.isConnected);
        Intent result = shadowOf(net).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // The default is true, so the check passes only when the extra was set to false.
        assertFalse(result.getBooleanExtra("is_connect", true));
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        assertEquals("Disconnected", screen.getBinding().resultText.getText().toString());

        // The result screen closes: the VPN screen comes back and stays disconnected.
        controller.pause().stop().restart().resume();
        // After resuming, any delayed work runs before the status is checked again.
        idle(3000);
        assertEquals("Disconnected", status(net));
    }

    @Test
    public void aConfirmedServerChangeWhileConnectedDisconnectsThenConnectsToTheNewServer() throws Exception {
        // Clears a server saved by an earlier test, so the connection starts with no saved choice.
        AppPrefs.INSTANCE.setCurrentCountry("");
        NetActivity net = connect();
        shadowOf(net).getNextStartedActivity();
        // Binding again gives the tunnel object, whose state and profile name are read below.
        ShadowsocksService tunnel = (ShadowsocksService) service.get().onBind(new Intent("com.github.shadowsocks.SERVICE"));

        ((NetScreenBinding) net.getBinding()).drawerMenu.performClick();
        Intent picker = shadowOf(net).getNextStartedActivityForResult().intent;
        CountryActivity countries = Robolectric.buildActivity(CountryActivity.class, picker).setup().get();
        // Picks the last server in the list.
        Country server = CountryList.countries.get(CountryList.countries.size() - 1);
        // The picker's "disconnect first", confirmed.
        new SelectCountryAction(countries, server).invoke();
        // Forwards the picker's own result code to the VPN screen, as the system does when the
        // picker finishes.
        shadowOf(net).receiveResult(picker, shadowOf(countries).getResultCode(), null);
        idle(3500);
        assertEquals("Disconnected", status(net));
        // getState returns an int, so the state is compared by ordinal.
        assertEquals(State.Stopped.ordinal(), tunnel.getState());

        net.getBinding().animationView.performClick();
        idle(2500);
        runStartedService();
        idle(1000);
        assertEquals("Connected", status(net));
        // The new connection carries the picked server's name as its profile.
        assertEquals(server.name, tunnel.getProfileName());
    }

    @Test
    public void theGuidesCloseStartsAConnection() throws Exception {
        Translator.loggingEnabled = true;
        NetActivity net = open();
        assertEquals(View.VISIBLE, net.getBinding().maskGuide.getVisibility());

        // Closing the guide starts the connection itself, so the permission prompt follows and is
        // granted next.
        net.getBinding().closeButton.performClick();
        grantVpnPermission(net);
        assertEquals(View.GONE, net.getBinding().maskGuide.getVisibility());
        assertEquals("Connecting", status(net));
        idle(2500);
        runStartedService();
        idle(1000);
        assertEquals("Connected", status(net));
    }

    @Test
    public void theDrawerOpensThePrivacyPageAndTheFeedbackMail() throws Exception {
        NetActivity net = open();
        NetScreenBinding binding = (NetScreenBinding) net.getBinding();
        // The drawer icon is tapped first, as a user would, before its buttons.
        binding.menuIcon2.performClick();
        binding.privacyButton.performClick();
        Intent privacy = shadowOf(net).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());

        binding.feedbackButton.performClick();
        // Feedback goes through a chooser that wraps a SENDTO intent with a bare "mailto:" uri.
        Intent chooser = shadowOf(net).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    @Test
    public void backHidesTheGuideFirst() throws Exception {
        Translator.loggingEnabled = true;
        NetActivity net = open();
        assertEquals(View.VISIBLE, net.getBinding().maskGuide.getVisibility());
        // With the guide shown, back only hides it and the screen stays open.
        net.onBackPressed();
        assertEquals(View.GONE, net.getBinding().maskGuide.getVisibility());
        assertFalse(net.isFinishing());
    }
}
