/*
 * Orders language items by name; compareValues places a null name before any non-null one.
 */
package app.tool;

import java.util.Comparator;

import app.language.LanguageItem;

import kotlin.comparisons.ComparisonsKt;

public final class LanguageComparator implements Comparator<LanguageItem> {
    @Override
    public final int compare(LanguageItem x, LanguageItem y) {
        return ComparisonsKt.compareValues(x.name, y.name);
    }
}
