/*
 * Stand-in for shadowsocks-android's PrivateDatabase and its profile DAO (Room): profiles kept in memory for
 * the life of the process.
 */
package com.github.shadowsocks.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PrivateDatabase {
    public static final ProfileDao profileDao = new ProfileDao();

    public static final class ProfileDao {
        private final Map<Long, Profile> profiles = new LinkedHashMap<>();
        private long lastId;

        public synchronized Profile get(long id) {
            return profiles.get(id);
        }

        public synchronized Long nextOrder() {
            long max = -1;
            for (Profile profile : profiles.values()) max = Math.max(max, profile.userOrder);
            return profiles.isEmpty() ? null : max + 1;
        }

        /** Stores the profile under a new id and returns that id. */
        public synchronized long create(Profile profile) {
            profile.id = ++lastId;
            profiles.put(profile.id, profile);
            return profile.id;
        }

        public synchronized int update(Profile profile) {
            if (!profiles.containsKey(profile.id)) return 0;
            profiles.put(profile.id, profile);
            return 1;
        }

        public synchronized List<Profile> list() {
            return new ArrayList<>(profiles.values());
        }
    }
}
