package app.language;

import androidx.recyclerview.widget.r_2;

import app.util2.ErrorReporter;

public final class LanguageDiffCallback extends r_2.d_2<LanguageItem> {

    /**
     * Two items are the same entry when their codes match.
     */
    @Override
    public boolean b(LanguageItem oldItem, LanguageItem newItem) {

        return ErrorReporter.areEqual(oldItem.code, newItem.code);

    }

    /**
     * Name is ignored; only state or selected changes count as changed content.
     */
    @Override
    public boolean a(LanguageItem oldItem, LanguageItem newItem) {

        return oldItem.state == newItem.state && oldItem.selected == newItem.selected;

    }

    @Override
    public Object c(LanguageItem oldItem, LanguageItem newItem) {

        return newItem;

    }

}
