// Stand-in for com.google.mlkit.common.model.RemoteModelManager (ML Kit common + translate; the model servers
// can't be had). It keeps the set of downloaded translation models for real: a "download" stores a marker file
// for the language under the app's no-backup files dir, "delete" removes it, and the list reads the directory
// back. English is built in, as in ML Kit. Tasks are the real play-services-tasks ones.
package com.google.mlkit.common.model;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class RemoteModelManager {
    private static RemoteModelManager instance;

    private final File dir;

    private RemoteModelManager(Context context) {
        dir = new File(context.getNoBackupFilesDir(), "mlkit_translate_models");
    }

    public static synchronized RemoteModelManager getInstance() {
        if (instance == null) {
            instance = new RemoteModelManager(currentApplication());
        }
        return instance;
    }

    /** The application, as ML Kit's own init provider would hand it over. */
    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MlKitContext has not been initialized", e);
        }
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        String language = languageOf(model);
        if (language == null) {
            return Tasks.forException(new MlKitException("Unsupported model: " + model.getModelName(), MlKitException.NOT_FOUND));
        }
        // The conditions are ignored and the marker is written at once, while the real manager
        // waits until the device meets them (Wi-Fi, charging) and then fetches the model over the
        // network.
        try {
            if (!TranslateLanguage.ENGLISH.equals(language)) {
                dir.mkdirs();
                new File(dir, language).createNewFile();
            }
        } catch (IOException e) {
            return Tasks.forException(new MlKitException("Failed to store model " + language, MlKitException.INTERNAL));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> deleteDownloadedModel(RemoteModel model) {
        String language = languageOf(model);
        if (language != null) {
            new File(dir, language).delete();
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        String language = languageOf(model);
        return Tasks.forResult(language != null && isDownloaded(language));
    }

    @SuppressWarnings("unchecked")
    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        Set<T> models = new HashSet<>();
        if (type == TranslateRemoteModel.class) {
            for (String language : TranslateLanguage.getAllLanguages()) {
                if (isDownloaded(language)) {
                    models.add((T) new TranslateRemoteModel.Builder(language).build());
                }
            }
        }
        return Tasks.forResult(models);
    }

    private boolean isDownloaded(String language) {
        return TranslateLanguage.ENGLISH.equals(language) || new File(dir, language).isFile();
    }

    private static String languageOf(RemoteModel model) {
        if (!(model instanceof TranslateRemoteModel)) {
            return null;
        }
        return TranslateLanguage.fromLanguageTag(((TranslateRemoteModel) model).getLanguage());
    }
}
