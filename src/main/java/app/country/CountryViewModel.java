package app.country;

import androidx.databinding.i_2;
import androidx.lifecycle.j0_2;

import app.tool.AppPrefs;

public final class CountryViewModel extends j0_2 {
   public final i_2<String> selectedCountry;

   public CountryViewModel() {
      CountryList countryList = CountryList.INSTANCE;
      // Parses the stored current country when the model is built and keeps only its name for
      // display.
      Country country = CountryList.parseCountry(AppPrefs.INSTANCE.getCurrentCountry2());
      this.selectedCountry = new i_2<>(country.name);
   }
}
