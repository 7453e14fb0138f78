// Stand-in for com.google.mlkit.nl.translate.Translation (ML Kit translate; real translation can't be had).
// The translator needs the models of both languages: downloadModelIfNeeded stores the pair's models through
// RemoteModelManager, as ML Kit downloads the missing ones, and succeeds when both are stored. It returns a plain
// result computed from the text and the pair: "[source→target] text", the text itself when both languages are the same.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

public final class Translation {
    private Translation() {
    }

    /**
     * options.getExecutor() is never read here, unlike ML Kit, whose translator does its work on
     * the executor set in its options; here every task comes back already finished on the calling
     * thread.
     */
    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            private boolean closed;

            @Override
            public Task<Void> downloadModelIfNeeded() {
                RemoteModelManager manager = RemoteModelManager.getInstance();
                DownloadConditions conditions = new DownloadConditions.Builder().build();
                return Tasks.whenAll(
                        manager.download(new TranslateRemoteModel.Builder(options.getSourceLanguage()).build(), conditions),
                        manager.download(new TranslateRemoteModel.Builder(options.getTargetLanguage()).build(), conditions));
            }

            @Override
            public Task<String> translate(String text) {
                if (closed) {
                    return Tasks.forException(new MlKitException("Translator has been closed", MlKitException.INTERNAL));
                }
                RemoteModelManager manager = RemoteModelManager.getInstance();
                for (String language : new String[]{options.getSourceLanguage(), options.getTargetLanguage()}) {
                    TranslateRemoteModel model = new TranslateRemoteModel.Builder(language).build();
                    if (!manager.isModelDownloaded(model).getResult()) {
                        return Tasks.forException(new MlKitException("Translation model for " + language + " is not downloaded", MlKitException.NOT_FOUND));
                    }
                }
                if (options.getSourceLanguage().equals(options.getTargetLanguage())) {
                    return Tasks.forResult(text);
                }
                return Tasks.forResult("[" + options.getSourceLanguage() + "\u2192" + options.getTargetLanguage() + "] " + text);
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
