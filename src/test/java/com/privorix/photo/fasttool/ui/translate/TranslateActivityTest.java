/*
 * Robolectric tests that drive TranslateActivity and InputActivity through their bound views and
 * view model. They check the screens started, toasts, clipboard, ad slot and AppPrefs values left
 * behind. Much of this state is static, so setUp resets it before every test. That state includes
 * AppPrefs counters, NetActivity.isConnected, LanguageTool's languages and model manager, and the
 * AdSlot caches. After setUp the source is English and the target French, the French model is
 * downloaded, the submit count is zero and there is no connection. The expected output "[en→fr]
 * hello" shows that the translator used here returns the text prefixed with its source and target
 * codes. idle() lets that work finish before any assertion.
 */
package com.privorix.photo.fasttool.ui.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.privorix.photo.fasttool.ui.input.InputActivity;
import com.privorix.photo.fasttool.ui.net.NetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.advert.AdSlot;
import app.advert.AdvertiseManager;
import app.language.LanguageItem;
import app.mask.MaskGuide;
import app.tool.AppPrefs;
import app.tool.CountryChecker;
import app.tool.LanguageTool;
import bindings.InputBinding;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {
    @Before
    public void setUp() {
        // initCount counts submits. Resetting it to 0 stops a count left by the guide-mask test
        // from reaching other tests.
        AppPrefs.initCount = 0;
        NetActivity.isConnected = false;
        // Downloading the French model up front means a translation into the French target needs
        // no download step.
        LanguageTool.remoteModelManager.download(new TranslateRemoteModel.Builder("fr").build(), new DownloadConditions.Builder().build());
        // Both the LanguageTool values and the stored left and right codes are set, because the
        // swap test reads the stored codes back from AppPrefs.
        LanguageTool.sourceLanguage.set(new LanguageItem("en", null, 1, false, 10));
        LanguageTool.targetLanguage.set(new LanguageItem("fr", null, 1, false, 10));
        AppPrefs.INSTANCE.setLeftLan("en");
        AppPrefs.INSTANCE.setRightLan("fr");
    }

    /** Lets the main looper and the list differ's background thread finish their work. */
    private static void idle() {
        // Ten rounds of an idle followed by a 10 ms sleep. A single idle would miss results posted
        // back from the differ's thread after that idle returns.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrowing as AssertionError fails the test without making every caller declare
                // InterruptedException.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Builds InputActivity from the given intent, so it can return a result to the screen that
     * opened it, and fills its input field before any click.
     */
    private static InputActivity input(Intent intent, String text) {
        InputActivity activity = Robolectric.buildActivity(InputActivity.class, intent).setup().get();
        activity.getBinding().input.setText(text);
        return activity;
    }

    @Test
    public void typedTextSubmittedComesBackTranslated() {
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        // Clicking the input text opens InputActivity for a result. The recorded intent is reused
        // below, so the result comes back under the same request.
        activity.getBinding().inputTextView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InputActivity.class.getName(), opened.getComponent().getClassName());

        InputActivity input = input(opened, "hello");
        // A non-blank submit finishes the input screen with RESULT_OK and a result intent carrying
        // the text.
        input.getBinding().translateButton.performClick();
        assertTrue(input.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());

        // receiveResult matches the recorded intent to its request and passes the input screen's
        // result to TranslateActivity. That result fills the input text and starts a translation.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        idle();
        assertEquals("hello", activity.getBinding().inputTextView.getText().toString());
        assertEquals("[en\u2192fr] hello", activity.getBinding().outputTextView.getText().toString());
        assertFalse(activity.getViewModel().isLoading.getValue());
    }

    @Test
    public void translationDownloadsAMissingTargetModelFirst() {
        TranslateRemoteModel german = new TranslateRemoteModel.Builder("de").build();
        // Deleting the German model first makes it missing, so the translation must download it
        // before it can produce output.
        LanguageTool.remoteModelManager.deleteDownloadedModel(german);
        LanguageTool.targetLanguage.set(new LanguageItem("de", null, -1, false, 10));
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        activity.translate("hello");
        idle();
        assertEquals("[en\u2192de] hello", activity.getBinding().outputTextView.getText().toString());
        // German is now reported as downloaded, which shows the translation path fetched the model
        // as well as producing the tagged output.
        assertTrue(LanguageTool.remoteModelManager.isModelDownloaded(german).getResult());
    }

    @Test
    public void backLeavesThroughTheInterstitialTheScreenLoaded() throws InterruptedException {
        // The Translate slot is static, so its cache and loading flag are cleared to make the
        // screen load a fresh interstitial for this test.
        AdSlot.Translate.setCachedAd(null);
        AdSlot.Translate.setLoading(null);
        // One "ctt" entry is enough for the slot to load an ad when the screen is set up.
        AdvertiseManager.INSTANCE.loadAdConfig("{\"ctt\":[{\"so\":\"admob\",\"dt\":\"translate-unit\",\"tp\":\"i\",\"st\":1}]}");
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        // Waits up to 100 rounds of 20 ms, about 2 s, for the ad loaded at setup to land in the
        // cache.
        for (int i = 0; i < 100 && AdSlot.Translate.getCachedAd() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Object ad = AdSlot.Translate.getCachedAd();
        assertNotNull(ad);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // assertNotSame accepts either an empty cache or a newly loaded ad, so this only proves
        // that the ad shown on back left the cache.
        assertNotSame(ad, AdSlot.Translate.getCachedAd());
    }

    @Test
    public void blankSubmitToastsAndStays() {
        InputActivity input = input(new Intent(), "   ");
        // Three spaces count as blank, so the submit shows a toast instead of finishing, and the
        // submit counter stays at 0.
        input.getBinding().translateButton.performClick();
        assertEquals("No content need translate", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        assertEquals(0, AppPrefs.initCount);
    }

    @Test
    public void swapExchangesTheLanguages() {
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        // English and French are the display names shown for the en and fr codes set in setUp.
        assertEquals("English", activity.getBinding().leftLanguage.getText().toString());
        activity.getViewModel().inputText.set("hello");
        activity.getViewModel().outputText.set("bonjour");
        // Swap must exchange the language labels, move each text along with its language, and
        // write the new codes to AppPrefs. idle lets the posted updates reach the views.
        activity.getBinding().swapButton.performClick();
        idle();
        assertEquals("French", activity.getBinding().leftLanguage.getText().toString());
        assertEquals("English", activity.getBinding().rightLanguage.getText().toString());
        // Each text follows its language.
        assertEquals("bonjour", activity.getBinding().inputTextView.getText().toString());
        assertEquals("hello", activity.getBinding().outputTextView.getText().toString());
        assertEquals("fr", AppPrefs.INSTANCE.getLeftLan());
        assertEquals("en", AppPrefs.INSTANCE.getRightLan());
    }

    @Test
    public void copyPutsTheTranslationOnTheClipboard() {
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        // With no output yet, the first click gives the no-text toast.
        activity.getBinding().copyButton.performClick();
        assertEquals("No text to copy", ShadowToast.getTextOfLatestToast());

        activity.getViewModel().outputText.set("bonjour");
        activity.getBinding().copyButton.performClick();
        // getPrimaryClip is null when nothing was copied, so the next line would throw if the copy
        // had not happened.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy complete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fifthSubmitShowsTheGuideMaskWhenNotConnected() {
        // A restricted user's flag left by another test would hold the VPN screen back.
        CountryChecker.isLimited = false;
        // Starting at 4 makes this submit the fifth. The count reaches 5 and, with no connection,
        // the input screen stays open and adds a MaskGuide to its window instead of finishing.
        AppPrefs.initCount = 4;
        InputActivity input = input(new Intent(), "hello");
        input.getBinding().translateButton.performClick();
        assertFalse(input.isFinishing());
        assertEquals(5, AppPrefs.initCount);
        // The mask is found by searching the window's whole view tree from the decor view.
        MaskGuide mask = findMask(input.getWindow().getDecorView());
        assertNotNull(mask);

        InputBinding binding = input.getBinding();
        // Clicking the net layout inside the input binding must hide the mask and open
        // NetActivity.
        binding.layoutNet.getRoot().performClick();
        assertFalse(mask.isShowing());
        assertEquals(NetActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search that returns the view itself when it is a MaskGuide, otherwise the first
     * match among its children in order, and null when there is none.
     */
    private static MaskGuide findMask(View view) {
        if (view instanceof MaskGuide) {
            return (MaskGuide) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MaskGuide found = findMask(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
