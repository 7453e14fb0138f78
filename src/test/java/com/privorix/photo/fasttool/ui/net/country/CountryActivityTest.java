/*
 * Tests the server picker. With nothing stored, it lists the bundled servers after an "Automatic"
 * row. Picking a row saves it and finishes with RESULT_OK. A pick while connected waits for the
 * disconnect dialog. Back finishes with RESULT_CANCELED and saves nothing. setUp clears the stored
 * choices and reloads the list. It also hands bindService the binder of a VpnService, so the VPN
 * screen built in one test can bind.
 */
package com.privorix.photo.fasttool.ui.net.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NetScreenBinding;
import app.country.CountryList;
import app.tool.AppPrefs;
import binding.CountryBinding;
import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.net.NetActivity;
import dialog.DisconnectDialog;
import com.github.shadowsocks.bg.VpnService;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryActivityTest {
    @Before
    public void setUp() {
        // Nothing stored and no config fetched: the bundled list.
        AppPrefs.INSTANCE.setCountries("");
        AppPrefs.INSTANCE.setAutomatic("");
        AppPrefs.INSTANCE.setCurrentCountry("");
        // Reloaded after the three keys are cleared, so the list is built from empty stored
        // values.
        CountryList.loadCountries();
        NetActivity.isConnected = false;
        // The host runs the VPN service: the VPN screen's bindService reaches this instance.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                Robolectric.buildService(VpnService.class).create().get().onBind(new Intent("com.github.shadowsocks.SERVICE")));
    }

    /**
     * The list is measured and laid out by hand at 1080x1920 so its view holders exist.
     * findViewHolderForAdapterPosition gives null for a position with no holder, and this helper
     * would then throw.
     */
    private static View row(CountryActivity activity, int position) {
        RecyclerView list = ((CountryBinding) activity.getBinding()).countryList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.country_name)).getText().toString();
    }

    @Test
    public void listFallsBackToTheBundledServersWhenNoConfigWasFetched() {
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        // Three items: the Automatic row and two bundled servers.
        assertEquals(3, ((CountryBinding) activity.getBinding()).countryList.getAdapter().getItemCount());
        assertEquals("Automatic", name(row(activity, 0)));
        assertEquals("Japan - Tokyo", name(row(activity, 1)));
        assertEquals("Canada - Toronto", name(row(activity, 2)));
        // With no saved choice, the header shows Automatic.
        assertEquals("Automatic", ((CountryBinding) activity.getBinding()).countryName.getText().toString());
    }

    @Test
    public void pickingAServerSavesItAndTheVpnScreenShowsItsName() {
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        row(activity, 1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The preference holds the chosen server serialized; parseCountry reads it back to check
        // the field.
        assertEquals("203.0.113.1", CountryList.parseCountry(AppPrefs.INSTANCE.getCurrentCountry()).ip);

        NetActivity net = Robolectric.buildActivity(NetActivity.class).setup().get();
        // Runs the screen's posted updates before the text view that shows the server name is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Japan - Tokyo", ((NetScreenBinding) net.getBinding()).versionText.getText().toString());
    }

    @Test
    public void pickingWhileConnectedAsksToDisconnectFirst() {
        // The connected flag routes the pick through the dialog instead of saving at once.
        NetActivity.isConnected = true;
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        row(activity, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DisconnectDialog dialog = (DisconnectDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog-tips");
        // Nothing is saved until the dialog is confirmed.
        assertEquals("", AppPrefs.INSTANCE.getCurrentCountry());

        dialog.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("Canada - Toronto", CountryList.parseCountry(AppPrefs.INSTANCE.getCurrentCountry()).name);
        // Confirming also dismisses the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog-tips"));
    }

    @Test
    public void backGoesThroughTheAdAndReturnsCancelled() {
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        activity.onBackPressed();
        // Runs the work back posts before the finish and result code are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("", AppPrefs.INSTANCE.getCurrentCountry());
    }
}
