/*
 * Gives Java callers static calls for MMKV reads and writes. Each typed getter returns the
 * caller's default when the key is absent, and getString returns null.
 */
package cm.lib.utils

import com.tencent.mmkv.MMKV

/** Key-value storage of the app, in MMKV's default store unless a named one is asked for. */
object UtilsMMkv {
    /**
     * A getter, so each call fetches the default store again. MMKV has to be initialised before
     * the first read or write.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    @JvmStatic
    fun getCustomMMkv(name: String): MMKV = MMKV.mmkvWithID(name)

    @JvmStatic
    fun getString(key: String): String? = mmkv.getString(key, null)

    @JvmStatic
    fun putString(key: String, value: String?) = mmkv.putString(key, value)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = mmkv.getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = mmkv.putBoolean(key, value)

    @JvmStatic
    fun getInt(key: String, default: Int): Int = mmkv.getInt(key, default)

    @JvmStatic
    fun putInt(key: String, value: Int) = mmkv.putInt(key, value)

    @JvmStatic
    fun getLong(key: String, default: Long): Long = mmkv.getLong(key, default)

    @JvmStatic
    fun putLong(key: String, value: Long) = mmkv.putLong(key, value)

    /**
     * Copies the vararg keys into an array and removes them in one call.
     */
    @JvmStatic
    fun remove(vararg keys: String) = mmkv.removeValuesForKeys(arrayOf(*keys))
}
