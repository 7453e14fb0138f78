/*
 * Holds an observable LanguageItem that starts as English, not downloaded and unselected, named by
 * Locale.
 */
package app.language;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public final class LanguageListViewModel extends ViewModel {

    public final ObservableField<LanguageItem> languages = new ObservableField<>(new LanguageItem("en", null, 0, false, 14));

}
