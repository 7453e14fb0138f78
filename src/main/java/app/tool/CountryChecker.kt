package app.tool

import androidx.lifecycle.v_2
import com.privorix.photo.fasttool.log.LogPost
import p8.y4_2
import java.util.Locale

object CountryChecker {

    var isLimited: Boolean = false
    val countryCodes: List<String> = y4_2.e("")
    val status = v_2<String>()

    suspend fun isCountryLimited(): Boolean {
        val ip = LogPost.getPublicIp()
        for (country in countryCodes) {
            if (ip.cc.uppercase(Locale.ROOT) == country) {
                return true
            }
        }
        return false
    }
}
