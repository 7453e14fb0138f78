// Stand-in for com.google.mlkit.nl.translate.TranslateRemoteModel (ML Kit translate): the model of one language.
package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;

public final class TranslateRemoteModel extends RemoteModel {
    private final String language;

    private TranslateRemoteModel(String language) {
        super(language);
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslateRemoteModel && language.equals(((TranslateRemoteModel) o).language);
    }

    @Override
    public int hashCode() {
        return language.hashCode();
    }

    public static class Builder {
        private final String language;

        public Builder(String language) {
            this.language = language;
        }

        public TranslateRemoteModel build() {
            return new TranslateRemoteModel(language);
        }
    }
}
