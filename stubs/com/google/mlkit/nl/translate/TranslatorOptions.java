// Stand-in for com.google.mlkit.nl.translate.TranslatorOptions (ML Kit translate): a source/target pair.
package com.google.mlkit.nl.translate;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TranslatorOptions {
    private final String sourceLanguage;
    private final String targetLanguage;
    private final Executor executor;

    private TranslatorOptions(String sourceLanguage, String targetLanguage, Executor executor) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.executor = executor;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public Executor getExecutor() {
        return executor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TranslatorOptions)) {
            return false;
        }
        TranslatorOptions other = (TranslatorOptions) o;
        return sourceLanguage.equals(other.sourceLanguage) && targetLanguage.equals(other.targetLanguage)
                && Objects.equals(executor, other.executor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceLanguage, targetLanguage, executor);
    }

    public static class Builder {
        private String sourceLanguage;
        private String targetLanguage;
        private Executor executor;

        public Builder setSourceLanguage(String language) {
            sourceLanguage = language;
            return this;
        }

        public Builder setTargetLanguage(String language) {
            targetLanguage = language;
            return this;
        }

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public TranslatorOptions build() {
            return new TranslatorOptions(Objects.requireNonNull(sourceLanguage), Objects.requireNonNull(targetLanguage), executor);
        }
    }
}
