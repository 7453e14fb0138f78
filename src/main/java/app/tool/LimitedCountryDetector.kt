package app.tool

import android.content.res.Resources
import android.os.Build
import java.util.Locale

object LimitedCountryDetector {
    suspend fun detect() {
        if (CountryChecker.isCountryLimited()) {
            CountryChecker.isLimited = true
            CountryChecker.status.postValue("")
        } else {
            val configuration = Resources.getSystem().configuration
            val locale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales.get(0) else configuration.locale
            var ok2 = false
            if (locale != null) {
                for (country2 in CountryChecker.countryCodes) {
                    if (locale.country.uppercase(Locale.ROOT) == country2) {
                        ok2 = true
                        break
                    }
                }
            }
            if (ok2) {
                CountryChecker.isLimited = true
                CountryChecker.status.postValue("")
            }
        }
    }
}
