/*
 * Tests the photo translator with real tesseract recognition. A picture is fed in as a gallery
 * result through a content uri, the shutter starts recognition, and the test waits for the
 * outcome. Pictures are drawn here from 5x7 glyphs scaled 12 times, spelling HELP or left blank.
 * The PixelCanvas shadows give drawn and scaled bitmaps real pixels, so the image read back from
 * the view holds the glyphs. waitFor polls the main looper because recognition ends on another
 * thread.
 */
package com.privorix.photo.fasttool.ui.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.privorix.photo.fasttool.Translator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import app.binding.OcrActivityBinding;
import app.language.LanguageItem;
import app.tool.AppPrefs;
import app.tool.LanguageTool;
import dialog.FailedRecognizeDialog;

/**
 * Both shadows are needed: ScaledBitmap fills the scaled copy of the photo, and PixelCanvas copies
 * pixels when a view is drawn into a bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PixelCanvas.class, PixelCanvas.ScaledBitmap.class})
public class OcrActivityTest {

    /** 5x7 glyphs; tesseract reads them at 12 px per cell. */
    private static final String[][] GLYPHS = {
            {"#...#", "#...#", "#...#", "#####", "#...#", "#...#", "#...#"}, // H
            {"#####", "#....", "#....", "####.", "#....", "#....", "#####"}, // E
            {"#....", "#....", "#....", "#....", "#....", "#....", "#####"}, // L
            {"####.", "#...#", "#...#", "####.", "#....", "#....", "#...."}, // P
    };

    @Before
    public void setUp() {
        // These statics are shared across tests, so they are reset before each one.
        Translator.setAppStarted(true);
        AppPrefs.initCount = 0;
    }

    @Test
    public void galleryImageWithWordIsRecognisedAndTranslated() {
        // Requests the model for the target language before the screen is built, so the later
        // translation into it has a model present.
        RemoteModelManager.getInstance().download(new TranslateRemoteModel.Builder("de").build(), null);
        LanguageTool.sourceLanguage.set(new LanguageItem("en", null, 0, false, 14));
        // Source en and target de; the title later shows this pair as its prefix.
        LanguageTool.targetLanguage.set(new LanguageItem("de", null, 0, false, 14));
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();
        OcrActivityBinding binding = (OcrActivityBinding) activity.getBinding();

        pickFromGallery(activity, binding, picture(true));
        // The shutter row appears once a photo has been loaded.
        assertEquals(View.VISIBLE, binding.shutterContainer.getVisibility());
        // The photo comes back scaled to cover the view that shows it.
        Bitmap shown = ((BitmapDrawable) binding.galleryIcon.getDrawable()).getBitmap();
        // Width and height are checked separately, because covering the view may overshoot in one
        // direction.
        assertTrue(shown.getWidth() >= binding.galleryIcon.getWidth() && shown.getHeight() >= binding.galleryIcon.getHeight());

        binding.shutterIcon.performClick();
        // The top bar becoming visible marks that recognition and translation have ended.
        waitFor(() -> binding.topBarContainer.getVisibility() == View.VISIBLE);

        assertEquals("HELP", binding.captureHint.getText().toString());
        // The title holds the language pair followed by the recognised word.
        assertEquals("[en\u2192de] HELP", binding.titleText.getText().toString());
    }

    @Test
    public void imageWithoutTextOpensRetryDialog() {
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();
        OcrActivityBinding binding = (OcrActivityBinding) activity.getBinding();

        FailedRecognizeDialog dialog = noTextDialog(activity, binding);
        assertEquals("No text recognized", dialog.getBinding().messageText.getText().toString());

        // Retry runs the recognition again; the picture still has no text, so the dialog opens anew.
        dialog.getBinding().confirmButton.performClick();
        // The new dialog must be a different instance from the first, which shows that the retry
        // opened it again rather than leaving the first one open.
        waitFor(() -> {
            Fragment next = activity.getSupportFragmentManager().findFragmentByTag("Failed recognized");
            return next != null && next != dialog;
        });
    }

    @Test
    public void cancelOnTheNoTextDialogReturnsToTheCamera() {
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();
        OcrActivityBinding binding = (OcrActivityBinding) activity.getBinding();

        FailedRecognizeDialog dialog = noTextDialog(activity, binding);
        assertEquals(View.VISIBLE, binding.shutterContainer.getVisibility());

        dialog.getBinding().cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel hides the shutter row as INVISIBLE, not GONE, and removes the dialog.
        assertEquals(View.INVISIBLE, binding.shutterContainer.getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Failed recognized"));
    }

    @Test
    public void backLeavesThePhotoBeforeTheScreen() {
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();
        OcrActivityBinding binding = (OcrActivityBinding) activity.getBinding();

        pickFromGallery(activity, binding, picture(true));
        // With a photo shown, this button drops the photo and the screen stays open.
        binding.captureFlashButton.performClick();

        assertEquals(View.INVISIBLE, binding.shutterContainer.getVisibility());
        assertFalse(activity.isFinishing());
    }

    private static void pickFromGallery(OcrActivity activity, OcrActivityBinding binding, byte[] png) {
        // Flushes the screen's setup work first, so the button's listener and the camera state are
        // in place.
        shadowOf(Looper.getMainLooper()).idle();
        // This button starts the gallery pick for a result.
        binding.captureBackButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://media/external/images/media/1");
        // The picture bytes are served for a fixed content uri, which the result intent then
        // carries as its data.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png));
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        // Lets the screen read and show the picture before the caller taps the shutter.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Recognises a picture with no text: the no-text dialog opens. */
    private static FailedRecognizeDialog noTextDialog(OcrActivity activity, OcrActivityBinding binding) {
        pickFromGallery(activity, binding, picture(false));
        binding.shutterIcon.performClick();
        // Recognition runs in the background, so the dialog is polled for by tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Failed recognized") != null);
        return (FailedRecognizeDialog) activity.getSupportFragmentManager().findFragmentByTag("Failed recognized");
    }

    /** A white PNG, with the word HELP in black when [withWord]. */
    private static byte[] picture(boolean withWord) {
        int scale = 12;
        // There are 4 glyphs of 5 cells plus a one-cell gap each, plus 2 cells: 26 cells, so 312
        // px wide. There are 11 cells, so 132 px high, with the 7 glyph rows starting at cell 2.
        int width = (GLYPHS.length * 6 + 2) * scale;
        int height = 11 * scale;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Every pixel is painted white first, so the background is plain.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitmap.setPixel(x, y, Color.WHITE);
            }
        }
        // With withWord false the loop never runs, which gives a blank picture.
        for (int c = 0; withWord && c < GLYPHS.length; c++) {
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if (GLYPHS[c][row].charAt(col) != '#') continue;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            // Each '#' becomes a 12x12 black block. For example, E's top-left cell
                            // (c=1, row 0, col 0) covers x 84..95 and y 24..35.
                            bitmap.setPixel((1 + c * 6 + col) * scale + dx, (2 + row) * scale + dy, Color.BLACK);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Runs the main looper until the condition holds (recognition runs tesseract in the background). */
    private static void waitFor(BooleanSupplier condition) {
        // Runs at most 300 rounds of 50 ms, about 15 s. The final idle and assertion fail with
        // "condition not reached" if the condition never holds.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so callers need no throws clause.
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
