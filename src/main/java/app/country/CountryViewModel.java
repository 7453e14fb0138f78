/*
 * Exposes the display name of the stored current country as an observable field for binding; a
 * blank stored value shows "Automatic".
 */
package app.country;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.tool.AppPrefs;

public final class CountryViewModel extends ViewModel {
   public final ObservableField<String> selectedCountry;

   public CountryViewModel() {
      Country country = CountryList.parseCountry(AppPrefs.INSTANCE.getCurrentCountry());
      // Read once at construction; later changes to the stored country do not update this field.
      this.selectedCountry = new ObservableField<>(country.name);
   }
}
