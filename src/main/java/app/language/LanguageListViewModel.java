package app.language;

import androidx.databinding.i_2;
import androidx.lifecycle.j0_2;

public final class LanguageListViewModel extends j0_2 {

    /**
     * Starts with English only: display name filled in, state -1, not selected.
     */
    public final i_2<LanguageItem> languages = new i_2<>(new LanguageItem("en", null, 0, false, 14));

}
