/*
 * Lists, adds and updates server profiles through the private database's profile DAO.
 */
package app.profile

import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile

/** The stored server profiles. */
object ProfileManager {
    val profiles: List<Profile>?
        get() = PrivateDatabase.profileDao.list()

    fun addProfile(profile: Profile): Profile {
        profile.id = 0
        profile.userOrder = PrivateDatabase.profileDao.nextOrder() ?: 0L
        // Any old id is zeroed before create, and the id create returns is written back, so the
        // caller's object ends with the stored row's id.
        profile.id = PrivateDatabase.profileDao.create(profile)
        return profile
    }

    fun updateProfile(profile: Profile) {
        // check throws IllegalStateException unless exactly one row changed, for example when the
        // profile's id matches no row.
        check(PrivateDatabase.profileDao.update(profile) == 1)
    }
}
