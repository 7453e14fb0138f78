/*
 * Builds analytics events for install referrer, ad impression and session, and posts them to a
 * collector over HTTP. Each public post method launches its own IO coroutine. It reads the device
 * ids and battery level, waits for a public IP lookup, and then nests the shared device and locale
 * block from buildCommonParams inside an event-specific JSON body. Requests go out through
 * enqueueRequest, which passes them to PostSessionDataCallback with a name and a retry count.
 * State shared across calls lives in AppPrefs (distinct id, Android id, stored referrer) and in
 * cachedIp, which only the IP lookup writes.
 */
package com.privorix.photo.fasttool.log

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.annotation.Keep
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.privorix.photo.fasttool.Translator
import app.device.DeviceUtils
import app.device.PostSessionDataCallback
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import app.tool.AppPrefs
import app.tool.IpLookup

object LogPost {

    /**
     * The ipLoad default is evaluated when an instance is created, so it holds whatever IP bean
     * AppPrefs had at that moment. postAdImpressionLog reads AppPrefs again at send time, so one
     * body can carry both the load-time and the impression-time ip and city.
     */
    @Keep
    data class AdImpressionParam(
        val ecpm: Long = 0,
        val currency: String = "",
        val network: String = "",
        val source: String = "",
        val codeId: String = "",
        val position: String = "",
        val type: String = "",
        val precision: String = "",
        val ipLoad:IPBean = AppPrefs.INSTANCE.buildIpBean()
    )

    /**
     * city and cc default to empty, so the two-argument beans that getPublicIPAndCon returns on
     * failure are empty in every field.
     */
    @Keep
    data class IPBean(val ip:String,val country:String,val city:String="",val cc:String="")

    val retryCount = 3

    /**
     * Fills the block nested under "plug" in every event body. Besides copying its arguments, it
     * creates two ids on first use and stores them in AppPrefs, so later calls and later events
     * reuse the same values.
     */
    private fun buildCommonParams(cid: String, aid: String, gaid: String, ip: String, juanita: Double): JSONObject {
        val commonParamsJson = JSONObject()
        commonParamsJson.put("snipe", Build.MODEL)
        commonParamsJson.put(
            "footmen",
            translator.packageManager.getPackageInfo(
                translator.packageName,
                PackageManager.GET_ACTIVITIES
            ).versionName
        )
        commonParamsJson.put("dowling", "taffy")
        commonParamsJson.put("forgive", Locale.getDefault().country)
        commonParamsJson.put("bulbous", translator.packageName)
        commonParamsJson.put("converge", Build.CPU_ABI)
        commonParamsJson.put("dialogue", Build.MANUFACTURER)
        commonParamsJson.put("fractal", cid)
        commonParamsJson.put("orthodox", aid)
        commonParamsJson.put("whitcomb", Build.VERSION.RELEASE)
        // Runs only while distinctId is blank: the MD5 of the device id is stored once and read
        // back on every later call.
        if (AppPrefs.INSTANCE.distinctId.isBlank()) {
            // MD5 of the distinct id as a lowercase hex string
            val digest = MessageDigest.getInstance("MD5")
                .digest(DeviceUtils.getDeviceId().toByteArray(Charsets.UTF_8))
            val hex = StringBuilder(digest.size * 2)
            for (b in digest) {
                // toHexString sign-extends negative bytes, so only the last two characters are
                // kept. For example, 0x0A gives "a", padded to "0a", and -1 gives "ffffffff", cut
                // to "ff". Negative bytes also take the b < 16 branch, but the substring drops the
                // extra zero.
                var str = Integer.toHexString(b.toInt())
                if (b < 16) {
                    str = "0$str"
                }
                hex.append(str.substring(str.length - 2))
            }
            AppPrefs.INSTANCE.distinctId = hex.toString()
        }
        commonParamsJson.put("reese", AppPrefs.INSTANCE.distinctId)
        commonParamsJson.put("argue", gaid)
        // The Android id is read once. If the read throws or returns empty, a random UUID is
        // stored instead, so the value stays stable across calls but is then not the system id.
        if (AppPrefs.INSTANCE.androidId.isBlank()) {
            runCatching {
                AppPrefs.INSTANCE.androidId=
                    Settings.Secure.getString(Translator.app.contentResolver, Settings.Secure.ANDROID_ID)
            }
            if (TextUtils.isEmpty(AppPrefs.INSTANCE.androidId)) {
                AppPrefs.INSTANCE.androidId= UUID.randomUUID().toString()
            }
        }
        commonParamsJson.put("hal", AppPrefs.INSTANCE.androidId)
        commonParamsJson.put("juanita", juanita)
        // rawOffset ignores daylight saving, and integer division truncates: UTC+5:30 is 19800000
        // ms, which gives 5. The post methods compute the same value for the swampy header.
        commonParamsJson.put("swampy", (TimeZone.getDefault().rawOffset / 3600 / 1000))

        val connMgr = translator.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // network stays empty when no interface reports CONNECTED. Otherwise it is "wifi" when the
        // Wi-Fi network is connected and "4g" for any other connected network.
        var network = ""
        if (connMgr.allNetworkInfo.any { it.state == NetworkInfo.State.CONNECTED }) {
            when ((translator.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkInfo(
                ConnectivityManager.TYPE_WIFI
            )!!.isConnected) {
                true -> network = "wifi"
                else -> network = "4g"
            }
        }
        commonParamsJson.put("floor", network)
        commonParamsJson.put("toto", ip)
        // Send time in epoch milliseconds, taken when the params are built, after the IP lookup
        // has finished.
        commonParamsJson.put("pillory", System.currentTimeMillis())

        // networkOperator is the numeric MCC+MNC string of the registered network, and it is empty
        // when the device is not registered.
        val tm: TelephonyManager = translator.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operator1 = tm.networkOperator
        var operator = ""
        runCatching {
            operator =  operator1
        }
        commonParamsJson.put("arctan", operator)
        // Language and country joined with an underscore, for example "en_US".
        commonParamsJson.put("bell", Locale.getDefault().language + "_" + Locale.getDefault().country)
        commonParamsJson.put("potomac", Build.BRAND)
        return commonParamsJson
    }

    /**
     * Resolved on first use and reused after that by every method here.
     */
    private val translator by lazy {
        Translator.app
    }

    // The system property fasttool.collector.url points the posts at another collector (a local one in tests).
    private val collectorUrl get() = System.getProperty("fasttool.collector.url", "https://collector.example/frenzy/fiddle/splay/clay")

    /**
     * One client, created on first use, is shared by all event posts and the IP lookup.
     */
    private val httpClient: OkHttpClient by lazy {
        okhttp3.OkHttpClient()
    }

    //重试请求机制
    fun enqueueRequest(request_name: String, request: Request, retryTime: Int = 0) {
        httpClient.newCall(request).enqueue(PostSessionDataCallback(request_name, request, retryTime))
    }

    /**
     * IpLookup builds the request (its setting points the lookup at another server, a local one in tests).
     * Every failure path returns an IPBean with empty ip and country: HTTP error, empty body, bad
     * JSON or an exception. Only a successful parse updates cachedIp.
     */
    suspend fun getPublicIPAndCon() = withContext(Dispatchers.IO) {
        val request = IpLookup.buildRequest()
        try {
            val response: Response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                return@withContext IPBean("","")
            }
            // string() reads the whole body. A null or empty body leads to the empty result.
            val respBody: String? = response.body?.string()
            if (respBody.isNullOrEmpty()) {
                return@withContext IPBean("","")
            }
            return@withContext try {
                val jsonObject = JSONObject(respBody)
                // optString returns "" for a missing key, so a body without "ip" still yields a
                // bean, with an empty ip, and that bean replaces cachedIp. city is always left
                // empty here.
                return@withContext IPBean(jsonObject.optString("ip")?:"",jsonObject.optString("country")?:"","",jsonObject.optString("cc")?:"").also {
                    cachedIp = it
                }
            } catch (e: Exception) {
                return@withContext IPBean("","")
            }
        } catch (e: Exception) {
            // request failed, fall back to the empty result
        }
        return@withContext IPBean("","")
    }

    @JvmField
    var cachedIp = IPBean("","")

    /**
     * Skips only when the install event is already flagged as posted and a referrer string is
     * stored. Otherwise each call opens a new connection to the Play install referrer service.
     */
    fun initInstallReferrer() {
        if (AppPrefs.INSTANCE.isPostInstallEvent && AppPrefs.INSTANCE.referrerString.isNotEmpty())
            return
        val referrerClient = InstallReferrerClient.newBuilder(translator).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                try {
                    when (responseCode) {
                        // On OK the referrer is stored and sent whatever isPostInstallEvent holds.
                        // Other response codes, exceptions and disconnection send an event without
                        // a referrer, and only while the install event is not yet flagged.
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            val response = referrerClient.installReferrer
                            AppPrefs.INSTANCE.referrerString = response.installReferrer ?: ""
                            sendReferrerLog(response)
                        }
                        else -> {
                            if (AppPrefs.INSTANCE.isPostInstallEvent.not()) {
                                sendReferrerLog()
                            }
                        }
                    }
                    referrerClient.endConnection()
                } catch (ex:Exception){
                    if (AppPrefs.INSTANCE.isPostInstallEvent.not()) {
                        sendReferrerLog()
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                if (AppPrefs.INSTANCE.isPostInstallEvent.not()) {
                    sendReferrerLog()
                }
            }
        })
    }
    //推荐人参数
    private fun sendReferrerLog(installReferrerResponse: ReferrerDetails? = null) {
        // Each call makes a new scope that nothing here keeps or cancels, so the send is
        // fire-and-forget. cid is a new random UUID for every event.
        CoroutineScope(Dispatchers.IO).launch {
            val cid = UUID.randomUUID().toString()
            val aid = withContext(Dispatchers.IO) {
                DeviceUtils.getDeviceId()
            }
            val gaid = DeviceUtils.getGaidId(translator)
            // Suspends until the IP lookup finishes, so each event costs one extra request first.
            // A failed lookup leaves the ip empty.
            val publicIp = getPublicIPAndCon().ip
            // Battery capacity is a percentage: 57 becomes 57.0 and is sent both inside plug and
            // in the query string.
            val juanita = (translator.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(
                BatteryManager.BATTERY_PROPERTY_CAPACITY
            ).toDouble()
            val body = JSONObject()
            body.put("stumpage", "patina")
            val commonParamsJSON = buildCommonParams(cid, aid, gaid, publicIp, juanita)
            body.put("plug", commonParamsJSON)
            // When called from the failure paths the argument is null, so the field is sent as an
            // empty string.
            body.put("install_referrer", installReferrerResponse?.installReferrer ?: "")

            val utcOffsetHours = TimeZone.getDefault().rawOffset / 3600 / 1000
            // collectorUrl is a getter, so the system property is read again for every event.
            val url = "$collectorUrl?juanita=$juanita&dowling=taffy"

            val data = body.toString()

            val request: Request = okhttp3.Request.Builder().header("dowling", "taffy")
                .header("swampy", utcOffsetHours.toString())
                .url(url)
                .post(data.toByteArray().toRequestBody())
                .build()
            enqueueRequest("InstallerEvent", request)
        }
    }

    //广告日志
    fun postAdImpressionLog(  adImpressionParam:AdImpressionParam) {
        CoroutineScope(Dispatchers.IO).launch {
            val cid = UUID.randomUUID().toString()
            val aid = withContext(Dispatchers.IO) {
                DeviceUtils.getDeviceId()
            }
            val gaid = DeviceUtils.getGaidId(translator)
            val publicIp = getPublicIPAndCon().ip
            val batteryManager = translator.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val juanita = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toDouble()
            val body = JSONObject()
            body.put("stumpage", "dutiful")
            val commonParamsJSON = buildCommonParams(cid, aid, gaid, publicIp, juanita)
            body.put("plug", commonParamsJSON)
            body.put("became", adImpressionParam.ecpm)
            body.put("absolve", adImpressionParam.currency)
            body.put("delft", adImpressionParam.network)
            body.put("compile", adImpressionParam.source)
            body.put("series", adImpressionParam.codeId)
            body.put("screechy", adImpressionParam.position)
            body.put("judicial", adImpressionParam.type)
            body.put("spun", adImpressionParam.precision)
            // bema carries the IP captured when the param object was built. rudolph carries the IP
            // AppPrefs holds now, at send time.
            body.put("bema", adImpressionParam.ipLoad.ip)
            val impressIpBean = AppPrefs.INSTANCE.buildIpBean()
            body.put("rudolph", impressIpBean.ip)
            body.put("CT_load_ip_city<roulette", adImpressionParam.ipLoad.city)
            body.put("CT_impress_ip_city<roulette", impressIpBean.city)
            val utcOffsetHours = TimeZone.getDefault().rawOffset / 3600 / 1000
            val url = "$collectorUrl?juanita=$juanita&dowling=taffy"

            val data = body.toString()

            val request: Request = Request.Builder().header("dowling", "taffy")
                .header("swampy", utcOffsetHours.toString())
                .url(url)
                .post(data.toByteArray().toRequestBody())
                .build()

            enqueueRequest("AdImpression", request)
        }

    }
    //session日志
    fun setAndPostSessionEvent() {
        CoroutineScope(Dispatchers.IO).launch {
            val cid = UUID.randomUUID().toString()
            val aid = withContext(Dispatchers.IO) {
                DeviceUtils.getDeviceId()
            }
            val gaid = DeviceUtils.getGaidId(translator)
            val publicIp = getPublicIPAndCon().ip
            val batteryManager = translator.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val juanita = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toDouble()
            val body = JSONObject()
            body.put("stumpage", "guard")
            val commonParamsJSON = buildCommonParams(cid, aid, gaid, publicIp, juanita)
            body.put("plug", commonParamsJSON)

            val utcOffsetHours = TimeZone.getDefault().rawOffset / 3600 / 1000
            // The session event uses "android" for dowling in both the query string and the
            // header, while the plug block built above still carries "taffy".
            val url = "$collectorUrl?juanita=$juanita&dowling=android"

            val data = body.toString()
            val request: Request = Request.Builder().header("dowling", "android")
                .header("swampy", utcOffsetHours.toString())
                .url(url)
                .post(data.toByteArray().toRequestBody())
                .build()
            enqueueRequest("Session", request)
        }
    }
}
