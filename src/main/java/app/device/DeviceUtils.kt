package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import app.tool.AppPrefs
import com.privorix.photo.fasttool.Translator
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

object DeviceUtils {
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        // A stored non-blank id is returned unchanged on later calls.
        if (AppPrefs.INSTANCE.androidId.isBlank()) {
            // If the lookup throws, the preference stays empty and the random fallback below
            // applies.
            runCatching {
                AppPrefs.INSTANCE.androidId = Settings.Secure.getString(Translator.app.contentResolver, Settings.Secure.ANDROID_ID)
            }

            // Fall back to a random id when the Android ID is unavailable
            if (TextUtils.isEmpty(AppPrefs.INSTANCE.androidId)) {
                AppPrefs.INSTANCE.androidId = UUID.randomUUID().toString()
            }
        }
        return AppPrefs.INSTANCE.androidId
    }

    suspend fun getGaidId(context: Context): String {
        if (!AppPrefs.INSTANCE.gaid.isBlank()) {
            return AppPrefs.INSTANCE.gaid
        }
        // getAdvertisingIdInfo blocks, so it runs on the IO dispatcher; any failure or a null id
        // yields an empty string. The result is stored, so a found id is not looked up again.
        return withContext(Dispatchers.IO) {
            runCatching {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
            }.getOrElse {
                ""
            }
        }.also { AppPrefs.INSTANCE.gaid = it }
    }
}
