/*
 * Exercises LanguageActivity's list of translation languages with ML Kit model downloads under
 * Robolectric. setUp deletes the fr and de models and makes en both the source language and the
 * left language, so every test starts from the same state. Each test opens the screen and finds
 * rows by language code through the adapter's differ. It clicks a row or its state view, and lets
 * queued work run with idle before asserting.
 */
package com.privorix.photo.fasttool.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.privorix.photo.fasttool.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.language.LanguageItem;
import app.tool.AppPrefs;
import app.tool.LanguageTool;
import dialog.DeleteLanDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @Before
    public void setUp() {
        for (String code : new String[]{"fr", "de"}) {
            LanguageTool.remoteModelManager.deleteDownloadedModel(new TranslateRemoteModel.Builder(code).build());
        }
        AppPrefs.INSTANCE.setLeftLan("en");
        LanguageTool.sourceLanguage.set(new LanguageItem("en", null, 1, false, 10));
    }

    /** Lets the main looper and the list differ's background thread finish their work. */
    private static void idle() {
        // Ten rounds of idling with 10 ms sleeps, about 100 ms, so a diff result posted from the
        // background thread during one round runs in the next.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static LanguageActivity open() {
        // The list is loaded before the activity is built so its adapter starts with items; with
        // the left_lan extra set, the choosing test expects the pick saved as the left language.
        LanguageTool.INSTANCE.loadLanguageList();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class,
                new Intent().putExtra("left_lan", true)).setup().get();
        idle();
        return activity;
    }

    private static LanguageItem item(LanguageActivity activity, String code) {
        for (LanguageItem item : activity.adapter.differ.getCurrentList()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        // The code is the failure message, naming the language missing from the list.
        throw new AssertionError(code);
    }

    private static View row(LanguageActivity activity, String code) {
        RecyclerView list = activity.getBinding().recyclerView;
        List<LanguageItem> items = activity.adapter.differ.getCurrentList();
        int position = items.indexOf(item(activity, code));
        list.scrollToPosition(position);
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create view
        // holders; without it findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void downloadingAModelShowsItAsDownloaded() {
        LanguageActivity activity = open();
        // The state goes from -1 before the click on the state view to 1 after it: the values
        // these tests read as not downloaded and downloaded.
        assertEquals(-1, item(activity, "fr").state);
        row(activity, "fr").findViewById(R.id.state).performClick();
        idle();
        assertEquals(1, item(activity, "fr").state);
    }

    @Test
    public void choosingADownloadedLanguageSetsItSavesItAndCloses() {
        LanguageActivity activity = open();
        row(activity, "fr").findViewById(R.id.state).performClick();
        idle();
        // The row is looked up again after idle, because the diff may have rebound the list.
        row(activity, "fr").performClick();
        assertEquals("fr", LanguageTool.sourceLanguage.get().code);
        assertEquals("fr", AppPrefs.INSTANCE.getLeftLan());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingThroughTheDialogShowsItAsNotDownloaded() {
        LanguageActivity activity = open();
        row(activity, "de").findViewById(R.id.state).performClick();
        idle();
        // A second click on the state view of a downloaded model opens the delete dialog tagged
        // delete_lan.
        row(activity, "de").findViewById(R.id.state).performClick();
        idle();
        DeleteLanDialog dialog = (DeleteLanDialog) activity.getSupportFragmentManager().findFragmentByTag("delete_lan");
        dialog.getBinding().deleteButton.performClick();
        idle();
        assertEquals(-1, item(activity, "de").state);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tappingANotDownloadedRowToastsAndStays() {
        LanguageActivity activity = open();
        row(activity, "de").performClick();
        assertEquals("The language model is not downloaded", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The left language is still the en set in setUp.
        assertEquals("en", AppPrefs.INSTANCE.getLeftLan());
    }
}
