/*
 * Holds one language row: a code, a display name, a download state and a selection flag. equals
 * and hashCode cover all four, so mutating state or selected changes both.
 */
package app.language;

import app.util.Hashing;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LanguageItem {

    public LanguageItem(String code, String name, int state, boolean selected, int mask) {

        // Mask bits 2, 4 and 8 replace name, state and selected with defaults before the null
        // checks, so a null name passes when bit 2 is set. Example: mask 14 with code "en" gives
        // the name from Locale, state -1 and selected false; other bits have no effect here.
        if ((mask & 2) != 0) { name = new Locale(code).getDisplayLanguage(); }
        if ((mask & 4) != 0) { state = -1; }
        if ((mask & 8) != 0) { selected = false; }

        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");

        this.code = code;
        this.name = name;
        this.state = state;
        this.selected = selected;

    }

    public final String code;
    public final String name;

    public int state; // state: -1 not downloaded, 0 downloading, otherwise downloaded
    public boolean selected;

    @Override
    public boolean equals(Object o) {

        if (this == o) { return true; }
        if (!(o instanceof LanguageItem)) { return false; }

        LanguageItem other = (LanguageItem) o;
        if (!Intrinsics.areEqual(code, other.code)) { return false; }

        if (!Intrinsics.areEqual(name, other.name)) { return false; }
        if (state != other.state) { return false; }

        return selected == other.selected;
    }

    @Override
    public int hashCode() {

        int result = code.hashCode() * 31;
        result = Hashing.combine(name, result, 31);
        result = 31 * (result + state);

        return result + (selected ? 1 : 0);

    }

    @Override
    public String toString() {

        return "CTLanguage(code=" + code + ", name=" + name + ", state=" + state + ", select=" + selected + ')';

    }

}
