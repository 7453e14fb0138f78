/*
 * Stand-in for an MMKV property-delegate helper (an MMKV-KTX kind of library, not served by Maven Central),
 * under the names AppPrefs uses: an owner interface (i_2) whose d() gives the MMKV store, a delegate (h_2)
 * whose a/b read and write the value under the property's name, the string delegate factory and the store
 * (g_2), and the decode/encode functions for booleans (a_2/b_2), ints (c_2/d_2) and longs (e_2/f_2).
 */
package p4

import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

interface i_2 {
    fun d(): MMKV
}

class h_2<T>(
    private val decode: (MMKV, String, T) -> T,
    private val encode: (MMKV, String, T) -> Boolean,
    private val defaultValue: T,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) {
    fun a(thisRef: i_2, property: KProperty<*>): T = decode(thisRef.d(), property.name, defaultValue)

    fun b(thisRef: i_2, property: KProperty<*>, value: T) {
        encode(thisRef.d(), property.name, value)
    }
}

object g_2 {
    @JvmStatic
    fun a(owner: i_2, defaultValue: String): h_2<String> =
        h_2({ kv, key, default -> kv.decodeString(key, default) ?: default }, { kv, key, v -> kv.encode(key, v) }, defaultValue, 1)

    @JvmField
    val a_5: MMKV = MMKV.defaultMMKV()
}

object a_2 : (MMKV, String, Boolean) -> Boolean {
    @JvmField val y = this
    override fun invoke(kv: MMKV, key: String, default: Boolean) = kv.decodeBool(key, default)
}

object b_2 : (MMKV, String, Boolean) -> Boolean {
    @JvmField val y = this
    override fun invoke(kv: MMKV, key: String, value: Boolean) = kv.encode(key, value)
}

object c_2 : (MMKV, String, Int) -> Int {
    @JvmField val y = this
    override fun invoke(kv: MMKV, key: String, default: Int) = kv.decodeInt(key, default)
}

object d_2 : (MMKV, String, Int) -> Boolean {
    @JvmField val y = this
    override fun invoke(kv: MMKV, key: String, value: Int) = kv.encode(key, value)
}

object e_2 : (MMKV, String, Long) -> Long {
    @JvmField val y = this
    override fun invoke(kv: MMKV, key: String, default: Long) = kv.decodeLong(key, default)
}

object f_2 : (MMKV, String, Long) -> Boolean {
    @JvmField val y = this
    override fun invoke(kv: MMKV, key: String, value: Long) = kv.encode(key, value)
}
