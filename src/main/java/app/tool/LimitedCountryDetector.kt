/*
 * Sets CountryChecker.isLimited and posts to its status when the IP lookup's country, or else the
 * system locale's country, matches a listed code.
 */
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
            // From Android N the locale list is read and only its first entry is checked; older
            // versions use the single locale field.
            val locale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales.get(0) else configuration.locale
            var listed = false
            if (locale != null) {
                for (code in CountryChecker.countryCodes) {
                    if (locale.country.uppercase(Locale.ROOT) == code) {
                        listed = true
                        break
                    }
                }
            }
            if (listed) {
                CountryChecker.isLimited = true
                CountryChecker.status.postValue("")
            }
        }
    }
}
