// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (on-device text recognition).
// The recognizer hands the image's pixels, written as a PNG, to the system's `tesseract` command with
// the language data of the chosen script; the task fails when that data or the command is missing.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextRecognition {
    private static final String COMMAND = "tesseract";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "text-recognition");
        t.setDaemon(true);
        return t;
    });

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TesseractRecognizer(options.getTesseractLanguage());
    }

    static final class TesseractRecognizer implements TextRecognizer {
        private final String language;

        TesseractRecognizer(String language) {
            this.language = language;
        }

        @Override
        public Task<Text> process(InputImage image) {
            TaskCompletionSource<Text> source = new TaskCompletionSource<>();
            final File png;
            try {
                png = File.createTempFile("ocr", ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    // The rotation is never read here, unlike ML Kit, which applies
                    // getRotationDegrees before recognising, so a rotated bitmap is read as it
                    // lies.
                    image.getBitmapInternal().compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } catch (Exception e) {
                source.setException(e);
                return source.getTask();
            }
            EXECUTOR.execute(() -> {
                try {
                    String langs = run(COMMAND, "--list-langs");
                    if (!langs.lines().skip(1).map(String::trim).anyMatch(language::equals)) {
                        throw new IllegalStateException("Text recognition data '" + language + "' is not installed");
                    }
                    String text = run(COMMAND, png.getPath(), "stdout", "-l", language);
                    source.setResult(new Text(text.trim()));
                } catch (Exception e) {
                    source.setException(e);
                } finally {
                    png.delete();
                }
            });
            return source.getTask();
        }

        private static String run(String... command) throws Exception {
            Process process = new ProcessBuilder(command)
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(bytes);
            }
            int code = process.waitFor();
            if (code != 0) {
                throw new IllegalStateException(command[0] + " exited with " + code);
            }
            return bytes.toString(StandardCharsets.UTF_8);
        }

        @Override
        public void close() {
        }
    }
}
