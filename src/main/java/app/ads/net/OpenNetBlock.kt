/*
 * Points the stored Shadowsocks profile at the current country's server, loads two ad caches and
 * then starts the VPN. The profile update, the ad loads and a two-second delay all run as children
 * of one ten-second timeout. The timeout block returns only after every child finishes, so connect
 * waits at least two seconds. If the children take longer than ten seconds, they are cancelled, a
 * timeout exception is thrown and connect is never reached.
 */
package app.ads.net

import android.database.SQLException
import android.database.sqlite.SQLiteCantOpenDatabaseException
import app.advert.AdvertiseManager
import app.country.CountryList
import app.log.Logger
import app.prefs.Preferences
import app.profile.ProfileManager
import app.tool.AppPrefs
import app.vpn.VpnController
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.io.IOException

suspend fun NetModel.openNet() {
    withTimeout(10000) {
        launch {
            delay(2000)
        }

        launch {
            val lastCountry = AppPrefs.INSTANCE.currentCountry
            val savedCountry = CountryList.parseCountry(lastCountry)
            // Without a saved server a random one is picked
            val country = if (savedCountry.ip.isBlank()) {
                CountryList.countries.shuffle()
                CountryList.countries.random()
            } else savedCountry
            // Reuses and overwrites the first stored profile, so a profile is added only when none
            // exists yet.
            val existing = ProfileManager.profiles?.firstOrNull()
            val profile = existing ?: Profile()
            // The name follows the saved country, so a randomly picked server is named
            // "Automatic".
            profile.name = if (!savedCountry.ip.isBlank()) country.name else "Automatic"
            profile.host = country.ip
            profile.remotePort = country.port
            profile.method = country.method
            profile.password = country.password
            if (existing == null) {
                ProfileManager.addProfile(profile)
            } else {
                ProfileManager.updateProfile(profile)
            }
            val profileId = profile.id
            // SQLiteCantOpenDatabaseException is a subclass of SQLException, so it must be caught
            // first. It is rethrown as IOException, while other SQL errors are logged and fall
            // through to creating a new row.
            val stored = try {
                PrivateDatabase.profileDao.get(profileId)
            } catch (e: SQLiteCantOpenDatabaseException) {
                throw IOException(e)
            } catch (e: SQLException) {
                Logger.warn(e)
                null
            } ?: Profile().apply {
                // The id is reset before insertion and then replaced by the id create returns.
                id = 0
                userOrder = PrivateDatabase.profileDao.nextOrder() ?: 0L
                id = PrivateDatabase.profileDao.create(this)
            }
            // Whichever profile was found or created becomes the selected profile id that
            // VpnController.connect uses.
            Preferences.setProfileId(stored.id)
        }

        launch {
            AdvertiseManager.loadAdCache("ctvr", false)
        }
        AdvertiseManager.loadAdCache("ctv", true)
    }
    VpnController.connect()
}
