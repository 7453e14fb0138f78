package app.profile

import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile

/** The stored server profiles. */
object ProfileManager {
    val profiles: List<Profile>?
        get() = PrivateDatabase.p().list()

    fun addProfile(profile: Profile): Profile {
        profile.id = 0
        profile.userOrder = PrivateDatabase.p().e() ?: 0L
        profile.id = PrivateDatabase.p().b(profile)
        return profile
    }

    fun updateProfile(profile: Profile) {
        check(PrivateDatabase.p().update(profile) == 1)
    }
}
