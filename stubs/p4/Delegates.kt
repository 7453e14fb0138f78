/*
 * Stand-in for an MMKV property-delegate helper (an MMKV-KTX kind of library, not served by Maven Central),
 * under the package AppPrefs uses: an owner interface (MMKVOwner) whose kv gives the MMKV store, a delegate
 * (MMKVProperty) whose getValue/setValue read and write the value under the property's name, the string
 * delegate factory and the default store (MMKVDelegates), and the decode/encode functions for booleans, ints
 * and longs.
 */
package p4

import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

interface MMKVOwner {
    val kv: MMKV
}

class MMKVProperty<T>(
    private val decode: (MMKV, String, T) -> T,
    private val encode: (MMKV, String, T) -> Boolean,
    private val defaultValue: T,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) {
    fun getValue(thisRef: MMKVOwner, property: KProperty<*>): T = decode(thisRef.kv, property.name, defaultValue)

    fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: T) {
        encode(thisRef.kv, property.name, value)
    }
}

object MMKVDelegates {
    @JvmStatic
    fun string(owner: MMKVOwner, defaultValue: String): MMKVProperty<String> =
        MMKVProperty({ kv, key, default -> kv.decodeString(key, default) ?: default }, { kv, key, v -> kv.encode(key, v) }, defaultValue, 1)

    @JvmField
    val defaultKv: MMKV = MMKV.defaultMMKV()
}

object DecodeBool : (MMKV, String, Boolean) -> Boolean {
    override fun invoke(kv: MMKV, key: String, default: Boolean) = kv.decodeBool(key, default)
}

object EncodeBool : (MMKV, String, Boolean) -> Boolean {
    override fun invoke(kv: MMKV, key: String, value: Boolean) = kv.encode(key, value)
}

object DecodeInt : (MMKV, String, Int) -> Int {
    override fun invoke(kv: MMKV, key: String, default: Int) = kv.decodeInt(key, default)
}

object EncodeInt : (MMKV, String, Int) -> Boolean {
    override fun invoke(kv: MMKV, key: String, value: Int) = kv.encode(key, value)
}

object DecodeLong : (MMKV, String, Long) -> Long {
    override fun invoke(kv: MMKV, key: String, default: Long) = kv.decodeLong(key, default)
}

object EncodeLong : (MMKV, String, Long) -> Boolean {
    override fun invoke(kv: MMKV, key: String, value: Long) = kv.encode(key, value)
}
