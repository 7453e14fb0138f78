// Stand-in for com.google.mlkit.nl.translate.Translator (ML Kit translate): an on-device translator of one pair.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

public interface Translator extends Closeable {
    /**
     * Lacks ML Kit's downloadModelIfNeeded(DownloadConditions) overload.
     */
    Task<Void> downloadModelIfNeeded();

    Task<String> translate(String text);

    @Override
    void close();
}
