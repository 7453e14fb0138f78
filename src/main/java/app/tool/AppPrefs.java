/*
 * Persists the app's settings and identifiers in MMKV through one delegate per property, and
 * builds the IP record sent with log posts. Each getter and setter passes its delegate the
 * matching PROPERTIES entry, and RemoteConfigListener calls the delegates directly with the same
 * indices. initCount is a plain in-memory counter kept beside the stored values, starting at zero
 * in each process. buildIpBean reads connection state, the current proxy profile and CountryList
 * rather than stored preferences.
 */
package app.tool;

import app.country.Country;
import app.country.CountryList;

import com.privorix.photo.fasttool.log.LogPost;
import com.privorix.photo.fasttool.ui.net.NetActivity;
import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class AppPrefs implements p4.MMKVOwner {
    // Property metadata handed to the MMKV delegates, in declaration order.
    public static final KProperty[] PROPERTIES;
    public static final AppPrefs INSTANCE;
    public static final p4.MMKVProperty leftLanDelegate;
    public static final p4.MMKVProperty rightLanDelegate;
    public static final p4.MMKVProperty advertiseDelegate;
    public static final p4.MMKVProperty androidIdDelegate;
    public static final p4.MMKVProperty userAgentDelegate;
    public static final p4.MMKVProperty firstCountryDelegate;
    public static final p4.MMKVProperty firstUUIDDelegate;
    public static final p4.MMKVProperty googleAdIdDelegate;
    public static final p4.MMKVProperty referrerDelegate;
    public static final p4.MMKVProperty netPopDelegate;
    public static final p4.MMKVProperty fbModeDelegate;
    public static final p4.MMKVProperty countriesDelegate;
    public static final p4.MMKVProperty automaticDelegate;
    public static final p4.MMKVProperty currentCountryDelegate;
    public static final p4.MMKVProperty lastCountryDelegate;
    public static final p4.MMKVProperty connectTimeDelegate;
    public static final p4.MMKVProperty distinctIdDelegate;
    public static final p4.MMKVProperty gaidDelegate;
    public static final p4.MMKVProperty postInstallEventDelegate;
    public static final p4.MMKVProperty referrerStringDelegate;
    // Counts translations (photo and text) in this process; every third goes through an ad.
    public static int initCount;

    static {
        // Getters here, RemoteConfigListener and StartActivity all use these indices as
        // literals. Inserting or reordering entries shifts every one of them, so keep the array
        // size equal to the number of entries.
        KProperty[] properties = new KProperty[20];
        properties[0] = new MutablePropertyReference1Impl(AppPrefs.class, "leftLan", "getLeftLan()Ljava/lang/String;", 0);
        properties[1] = new MutablePropertyReference1Impl(AppPrefs.class, "rightLan", "getRightLan()Ljava/lang/String;", 0);
        properties[2] = new MutablePropertyReference1Impl(AppPrefs.class, "advertise", "getAdvertise()Ljava/lang/String;", 0);
        properties[3] = new MutablePropertyReference1Impl(AppPrefs.class, "androidId", "getAndroidId()Ljava/lang/String;", 0);
        properties[4] = new MutablePropertyReference1Impl(AppPrefs.class, "userAgent", "getUserAgent()Ljava/lang/String;", 0);
        properties[5] = new MutablePropertyReference1Impl(AppPrefs.class, "firstCountry", "getFirstCountry()Ljava/lang/String;", 0);
        properties[6] = new MutablePropertyReference1Impl(AppPrefs.class, "firstUUID", "getFirstUUID()Ljava/lang/String;", 0);
        properties[7] = new MutablePropertyReference1Impl(AppPrefs.class, "googleAdId", "getGoogleAdId()Ljava/lang/String;", 0);
        properties[8] = new MutablePropertyReference1Impl(AppPrefs.class, "referrer", "getReferrer()Ljava/lang/String;", 0);
        properties[9] = new MutablePropertyReference1Impl(AppPrefs.class, "netPop", "getNetPop()I", 0);
        properties[10] = new MutablePropertyReference1Impl(AppPrefs.class, "fbMode", "getFbMode()I", 0);
        properties[11] = new MutablePropertyReference1Impl(AppPrefs.class, "countries", "getCountries()Ljava/lang/String;", 0);
        properties[12] = new MutablePropertyReference1Impl(AppPrefs.class, "automatic", "getAutomatic()Ljava/lang/String;", 0);
        properties[13] = new MutablePropertyReference1Impl(AppPrefs.class, "currentCountry", "getCurrentCountry()Ljava/lang/String;", 0);
        properties[14] = new MutablePropertyReference1Impl(AppPrefs.class, "lastCountry", "getLastCountry()Ljava/lang/String;", 0);
        properties[15] = new MutablePropertyReference1Impl(AppPrefs.class, "connectTime", "getConnectTime()J", 0);
        properties[16] = new MutablePropertyReference1Impl(AppPrefs.class, "distinctId", "getDistinctId()Ljava/lang/String;", 0);
        properties[17] = new MutablePropertyReference1Impl(AppPrefs.class, "gaid", "getGaid()Ljava/lang/String;", 0);
        properties[18] = new MutablePropertyReference1Impl(AppPrefs.class, "isPostInstallEvent", "isPostInstallEvent()Z", 0);
        properties[19] = new MutablePropertyReference1Impl(AppPrefs.class, "referrerString", "getReferrerString()Ljava/lang/String;", 0);
        PROPERTIES = properties;
        // INSTANCE is created after PROPERTIES and before the delegates, because every
        // MMKVDelegates.string call below takes it as an argument.
        INSTANCE = new AppPrefs();
        // Left and right languages start from "en"; every other string property is given "", which
        // AppInit's isBlank check treats as unset.
        leftLanDelegate = p4.MMKVDelegates.string(INSTANCE, "en");
        rightLanDelegate = p4.MMKVDelegates.string(INSTANCE, "en");
        advertiseDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        androidIdDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        userAgentDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        firstCountryDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        firstUUIDDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        googleAdIdDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        referrerDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        // Non-string properties are built from matching decode/encode pairs, with a value of the
        // property's own type in third position: 0 for netPop, 1 for fbMode, 0L for connectTime
        // and false for postInstallEvent.
        netPopDelegate = new p4.MMKVProperty<>(p4.DecodeInt.INSTANCE, p4.EncodeInt.INSTANCE, 0, 1);
        fbModeDelegate = new p4.MMKVProperty<>(p4.DecodeInt.INSTANCE, p4.EncodeInt.INSTANCE, 1, 1);
        countriesDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        automaticDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        currentCountryDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        lastCountryDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        connectTimeDelegate = new p4.MMKVProperty<>(p4.DecodeLong.INSTANCE, p4.EncodeLong.INSTANCE, 0L, 1);
        distinctIdDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        gaidDelegate = p4.MMKVDelegates.string(INSTANCE, "");
        postInstallEventDelegate = new p4.MMKVProperty<>(p4.DecodeBool.INSTANCE, p4.EncodeBool.INSTANCE, Boolean.FALSE, 1);
        referrerStringDelegate = p4.MMKVDelegates.string(INSTANCE, "");
    }

    /// 用于发送数据到服务器的IP参数
    public final LogPost.IPBean buildIpBean() {
        // While the VPN is connected, the reported IP is the host of the selected proxy profile.
        // Otherwise it is the cached IP, with city "not_connect".
        if (NetActivity.isConnected) {
            // proxyHost falls back to "" on every path that finds no host: no current profile, no
            // profile inside it, a null host, or any Throwable while reading them.
            String proxyHost;
            try {
                w5.ExpandedProfile profiles = s5.Core.INSTANCE.getCurrentProfile();
                if (profiles != null) {
                    com.github.shadowsocks.database.Profile profile = profiles.profile;
                    if (profile != null) {
                        proxyHost = profile.host;
                        if (proxyHost == null) {
                            proxyHost = "";
                        }
                    } else {
                        proxyHost = "";
                    }
                } else {
                    proxyHost = "";
                }
            } catch (Throwable e) {
                proxyHost = "";
            }
            // A blank host never matches, so country stays null and both name parts come out
            // empty; otherwise the first country whose ip equals the host is used.
            Country country = null;
            for (Country candidate : CountryList.countries) {
                if (!StringsKt.isBlank(proxyHost) && Objects.equals(candidate.ip, proxyHost)) {
                    country = candidate;
                    break;
                }
            }
            List<String> nameSplitRes = null;
            if (country != null && country.name != null) {
                // Example: a name "Japan - Tokyo" splits into ["Japan", "Tokyo"], giving country
                // "Japan" and city "Tokyo"; a name without " - " yields one part, so the city is
                // "". A limit of 0 keeps every part, but only the first two are read.
                nameSplitRes = StringsKt.split(country.name, new String[]{" - "}, false, 0);
            }
            if (nameSplitRes == null) {
                nameSplitRes = Collections.emptyList();
            }
            // The size checks guard both reads, since the list is empty when no country matched.
            String countryId = nameSplitRes.size() > 0 ? nameSplitRes.get(0) : "";
            String cityId = nameSplitRes.size() > 1 ? nameSplitRes.get(1) : "";
            return new LogPost.IPBean(proxyHost, countryId, cityId, "");
        }
        // The cached IP is passed on unchanged, and the country field is left empty.
        String ip = LogPost.cachedIp.getIp();
        return new LogPost.IPBean(ip, "", "not_connect", "");
    }

    /**
     * Returns the MMKV store held by MMKVDelegates.
     */
    @Override
    public MMKV getKv() {
        return p4.MMKVDelegates.defaultKv;
    }

    public final String getAndroidId() {
        return (String) androidIdDelegate.getValue(this, PROPERTIES[3]);
    }

    public final String getCurrentCountry() {
        return (String) currentCountryDelegate.getValue(this, PROPERTIES[13]);
    }

    public final String getLeftLan() {
        return (String) leftLanDelegate.getValue(this, PROPERTIES[0]);
    }

    public final String getReferrer() {
        // Holds the raw referrer that ReferrerStateListener stores; AppInit reads it to skip
        // reconnecting, and isAdReferrer scans it.
        return (String) referrerDelegate.getValue(this, PROPERTIES[8]);
    }

    public final String getRightLan() {
        return (String) rightLanDelegate.getValue(this, PROPERTIES[1]);
    }

    /** True when the next translation (initCount + 1) is one of the every-third that go through an ad. */
    public final boolean shouldShowAd() {
        // This method does not change initCount. Example: initCount 2 gives 3 % 3 == 0, so true; 3
        // and 4 give false; 5 gives true again.
        return (initCount + 1) % 3 == 0;
    }

    public final boolean isPostInstallEvent() {
        return (Boolean) postInstallEventDelegate.getValue(this, PROPERTIES[18]);
    }

    public final boolean isAdReferrer() {
        // Each test is a case-insensitive substring match, so "GCLID=abc" counts. Any one of the
        // five markers is enough, and an empty stored referrer matches none and returns false.
        // Markers are compared literally, with no URL decoding.
        String giveReferrer = getReferrer();
        return StringsKt.contains(giveReferrer, "fb4a", true) ||
                StringsKt.contains(giveReferrer, "gclid", true) ||
                StringsKt.contains(giveReferrer, "not%20set", true) ||
                StringsKt.contains(giveReferrer, "youtubeads", true) ||
                StringsKt.contains(giveReferrer, "%7B%22", true);
    }

    // Setters, and the getters the static block's PROPERTIES describe, through the same delegates.
    public final void setLeftLan(String value) {
        leftLanDelegate.setValue(this, PROPERTIES[0], value);
    }

    public final void setRightLan(String value) {
        rightLanDelegate.setValue(this, PROPERTIES[1], value);
    }

    public final String getAdvertise() {
        // The ad config string, overwritten by RemoteConfigListener each time a fetch succeeds.
        return (String) advertiseDelegate.getValue(this, PROPERTIES[2]);
    }

    public final void setAdvertise(String value) {
        advertiseDelegate.setValue(this, PROPERTIES[2], value);
    }

    public final void setAndroidId(String value) {
        androidIdDelegate.setValue(this, PROPERTIES[3], value);
    }

    public final String getUserAgent() {
        return (String) userAgentDelegate.getValue(this, PROPERTIES[4]);
    }

    public final void setUserAgent(String value) {
        userAgentDelegate.setValue(this, PROPERTIES[4], value);
    }

    public final String getFirstCountry() {
        return (String) firstCountryDelegate.getValue(this, PROPERTIES[5]);
    }

    public final void setFirstCountry(String value) {
        firstCountryDelegate.setValue(this, PROPERTIES[5], value);
    }

    public final String getFirstUUID() {
        return (String) firstUUIDDelegate.getValue(this, PROPERTIES[6]);
    }

    public final void setFirstUUID(String value) {
        firstUUIDDelegate.setValue(this, PROPERTIES[6], value);
    }

    public final String getGoogleAdId() {
        return (String) googleAdIdDelegate.getValue(this, PROPERTIES[7]);
    }

    public final void setGoogleAdId(String value) {
        googleAdIdDelegate.setValue(this, PROPERTIES[7], value);
    }

    public final void setReferrer(String value) {
        referrerDelegate.setValue(this, PROPERTIES[8], value);
    }

    public final int getNetPop() {
        // netPop and fbMode are overwritten with the remote values each time a config fetch
        // succeeds in RemoteConfigListener.
        return (Integer) netPopDelegate.getValue(this, PROPERTIES[9]);
    }

    public final void setNetPop(int value) {
        netPopDelegate.setValue(this, PROPERTIES[9], value);
    }

    public final int getFbMode() {
        return (Integer) fbModeDelegate.getValue(this, PROPERTIES[10]);
    }

    public final void setFbMode(int value) {
        fbModeDelegate.setValue(this, PROPERTIES[10], value);
    }

    public final String getCountries() {
        // countries and automatic are likewise replaced from remote config, just before
        // CountryList.loadCountries runs.
        return (String) countriesDelegate.getValue(this, PROPERTIES[11]);
    }

    public final void setCountries(String value) {
        countriesDelegate.setValue(this, PROPERTIES[11], value);
    }

    public final String getAutomatic() {
        return (String) automaticDelegate.getValue(this, PROPERTIES[12]);
    }

    public final void setAutomatic(String value) {
        automaticDelegate.setValue(this, PROPERTIES[12], value);
    }

    public final void setCurrentCountry(String value) {
        currentCountryDelegate.setValue(this, PROPERTIES[13], value);
    }

    public final String getLastCountry() {
        return (String) lastCountryDelegate.getValue(this, PROPERTIES[14]);
    }

    public final void setLastCountry(String value) {
        lastCountryDelegate.setValue(this, PROPERTIES[14], value);
    }

    public final long getConnectTime() {
        return (Long) connectTimeDelegate.getValue(this, PROPERTIES[15]);
    }

    public final void setConnectTime(long value) {
        connectTimeDelegate.setValue(this, PROPERTIES[15], value);
    }

    public final String getDistinctId() {
        return (String) distinctIdDelegate.getValue(this, PROPERTIES[16]);
    }

    public final void setDistinctId(String value) {
        distinctIdDelegate.setValue(this, PROPERTIES[16], value);
    }

    public final String getGaid() {
        return (String) gaidDelegate.getValue(this, PROPERTIES[17]);
    }

    public final void setGaid(String value) {
        gaidDelegate.setValue(this, PROPERTIES[17], value);
    }

    public final void setPostInstallEvent(boolean value) {
        postInstallEventDelegate.setValue(this, PROPERTIES[18], value);
    }

    public final String getReferrerString() {
        return (String) referrerStringDelegate.getValue(this, PROPERTIES[19]);
    }

    public final void setReferrerString(String value) {
        referrerStringDelegate.setValue(this, PROPERTIES[19], value);
    }
}
