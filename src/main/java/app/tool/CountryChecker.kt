/*
 * Holds a limited flag, a list of country codes and a status LiveData, and reports whether the
 * upper-cased cc from LogPost.getPublicIPAndCon() equals any listed code.
 */
package app.tool

import androidx.lifecycle.MutableLiveData
import com.privorix.photo.fasttool.log.LogPost
import java.util.Locale

object CountryChecker {

    @JvmField
    var isLimited: Boolean = false
    val countryCodes: List<String> = listOf("")
    @JvmField
    val status = MutableLiveData<String>()

    suspend fun isCountryLimited(): Boolean {
        val ip = LogPost.getPublicIPAndCon()
        for (country in countryCodes) {
            if (ip.cc.uppercase(Locale.ROOT) == country) {
                return true
            }
        }
        return false
    }
}
