/*
 * Implements JokeStore on an MMKV instance named "joke_data", using the keys "bad<id>", "good<id>"
 * and "collect<id>". Like and delete entries are each one string that holds the state and the
 * count, and the getters parse it back by splitting on "_".
 */
package app.joke.data

import cm.lib.utils.UtilsMMkv
import com.tencent.mmkv.MMKV
import kotlin.random.Random

class MmkvJokeStore : JokeStore {

    val mmkvName = "joke_data"
    val mmkv: MMKV = UtilsMMkv.getCustomMMkv(mmkvName)

    override fun saveBadStateAndNum(id: Int, randomBadNum: Int, badState: Boolean) {
        // The template puts a space before the underscore: state true and count 30 are stored as
        // "true _30". isBad trims the first part, so "true " still reads as true.
        mmkv.putString( "bad${id}", "$badState _${randomBadNum}")
    }

    override fun setCollected(id: Int, isCollected: Boolean) {
        mmkv.putBoolean("collect${id}", isCollected)
    }

    override fun isCollected(id: Int): Boolean {
        return mmkv.getBoolean("collect${id}", false)
    }

    override fun saveGoodStateAndNum(id: Int, randomGoodNum: Int, goodState: Boolean) {
        mmkv.putString("good${id}", "$goodState _${randomGoodNum}")
    }


    override fun getBadNum(id: Int): String {
        // A missing key yields "false_0", which leads to the count 0. A stored empty string
        // returns "0" directly.
        val string = mmkv.getString("bad${id}", "false_0").toString()
        if (string.isEmpty()) return "0"

        val badNumber = string.split("_")[1]
        // A count of 0 is replaced by a random value from 10 to 98 (the upper bound 99 is
        // exclusive). That value is saved with state false, so later calls return the same number.
        return if (badNumber == "0") {

            val randomBadNum = Random.nextInt(10, 99)
            mmkv.putString("bad${id}", "false_$randomBadNum")
            randomBadNum.toString()
        } else {
            badNumber
        }
    }

    override fun isBad(id: Int): Boolean {
        val string = mmkv.getString("bad${id}", "false_0")
        if (string.isNullOrEmpty()) return false
        // For "false_0" the first part is "false", giving false; any text other than "true"
        // (ignoring case) also gives false.
        return string.split("_")[0].trim().toBoolean()
    }

    override fun getGoodNum(id: Int): String {
        val string = mmkv.getString("good${id}", "false_0").toString()
        if (string.isEmpty()) return "0"
        val goodNumber= string.split("_")[1]
        return if (goodNumber=="0")
        {
            val randomGoodNum = Random.nextInt(10, 99)
            mmkv.putString("good${id}", "false_$randomGoodNum")
            randomGoodNum.toString()
        }else{
            goodNumber
        }
    }

    override fun isGood(id: Int): Boolean {
        val string = mmkv.getString("good${id}", "false_0")
        if (string.isNullOrEmpty()) return false
        return string.split("_")[0].trim().toBoolean()
    }

    override fun clearAll() {
        mmkv.clearAll()
    }

}
