/*
 * Tests the drink feature: DrinkSettings rules and listener calls, RecordRepository totals over
 * fixed 2023 records, StatsViewModel month and year navigation including background loads that
 * finish out of order, and the drink tab of the main screen. The settings and repository getters
 * ask AppServices again on each access.
 */
package com.yd.reading.elder

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.drink.settings.DrinkSettings
import app.drink.settings.DrinkSettings.BREATH_MORNING_TYPE
import app.stats.chart.StatsViewModel
import app.water.reminder.core.AppServices
import app.water.reminder.core.record.RecordListener
import app.water.reminder.core.record.RecordRepository
import app.water.reminder.utils.TimeUtils
import cm.lib.core.`in`.ICMThreadPool
import cm.lib.core.`in`.ICMThreadPoolListener
import cm.lib.utils.navigationActivity
import com.water.cmlib.core.data.RecordBean
import com.water.cmlib.main.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class DrinkTest : AppTest() {
    private val settings get() = AppServices.getInstance().createInstance(DrinkSettings::class.java)
    private val repository get() = AppServices.getInstance().createInstance(RecordRepository::class.java)
    /**
     * Month is the zero-based Calendar month, so 2 is March.
     */
    private fun time(month: Int, day: Int, hour: Int) = GregorianCalendar(2023, month, day, hour, 0).timeInMillis

    /** 2023: Mar 5 300 + 2000 ml, Mar 20 500 ml, Apr 2 1000 ml (goal 2100 ml at 60 kg, gender 1). */
    private fun addRecords() = listOf(time(2, 5, 9) to 300f, time(2, 5, 18) to 2000f, time(2, 20, 9) to 500f, time(3, 2, 9) to 1000f)
        .map { (t, v) -> RecordBean(t, v).also(repository::addRecord) }

    @Test
    fun settingsRules() {
        val s = settings
        s.wakeupTime = TimeUtils.getTodayTime(8, 0)
        // A sleep time before the wake time is moved to the next day; an equal time stays on
        // today.
        s.sleepTime = TimeUtils.getTodayTime(1, 0)
        assertEquals(TimeUtils.toNextDay(TimeUtils.getTodayTime(1, 0)), s.sleepTime)
        s.sleepTime = TimeUtils.getTodayTime(8, 0)
        assertEquals(TimeUtils.getTodayTime(8, 0), s.sleepTime)

        val told = mutableListOf<Any>()
        s.addListener(object : DrinkSettings.SettingsListener {
            override fun onIntakeGoalChanged(intakeGoal: Float, shouldRefine: Boolean) { told += intakeGoal }
            override fun onGoalChanged(oldGoal: Float, newGoal: Float, shouldRefine: Boolean) { told += oldGoal to newGoal }
            override fun onUnitChanged(isMetric: Boolean) {}
            override fun onFurtherReminderChanged(checked: Boolean) { told += checked }
        })
        s.setGender(DrinkSettings.GENDER_FEMALE, false)
        s.setWeight(50f, false)
        assertEquals(2000f, s.intakeGoal)
        s.setIntakeGoal(1800f, true)
        s.setWeight(70f, false)
        assertEquals(1800f, s.intakeGoal)
        s.isFurtherReminderOn = true
        s.isFurtherReminderOn = false
        s.isFurtherReminderOn = false
        // Setting gender moves the goal from 2100 to 2400, weight 50 moves it to 2000, and the
        // explicit 1800 is told through onIntakeGoalChanged. Weight 70 still reports 2000 to 2800,
        // yet intakeGoal stays 1800. The three reminder assignments add a single false.
        assertEquals(listOf(2100f to 2400f, 2400f to 2000f, 1800f, 2000f to 2800f, false), told)

        assertEquals(3_600_000L, s.reminderIntervalMillis)
        // The interval is given in minutes: 30 becomes 1,800,000 ms, against the default of
        // 3,600,000.
        s.setReminderInterval(30)
        assertEquals(1_800_000L, s.reminderIntervalMillis)

        val prefs = AppServices.getInstance().application.getSharedPreferences(DrinkSettings.PREFS_NAME, 0)
        val before = prefs.all
        // Unknown and null breathing types leave the preferences untouched.
        s.setBreathingOn("unknown", false)
        s.setBreathingOn(null, false)
        assertEquals(before, prefs.all)
        s.setBreathingOn(BREATH_MORNING_TYPE, false)
        assertEquals(false, s.isBreathingOn(BREATH_MORNING_TYPE))
    }

    @Test
    fun repositoryQueries() {
        val r = repository
        // An empty repository reports 0 as its first record time.
        assertEquals(0L, r.firstRecordTime)
        val beans = addRecords()
        assertEquals(time(2, 5, 9), r.firstRecordTime)
        assertEquals(time(3, 2, 9), r.lastRecordTime)
        val march = r.getMonthIntake(2023, 2)
        // Month intake is keyed by day and sums each day's records: 300 + 2000 = 2300 on the 5th.
        assertEquals(listOf(5 to 2300f, 20 to 500f), (0 until march.size()).map { march.keyAt(it) to march.valueAt(it) })
        val year = r.getYearIntake(2023)
        // Year intake is keyed by zero-based month: 2300 + 500 = 2800 in March, 1000 in April.
        assertEquals(listOf(2 to 2800f, 3 to 1000f), (0 until year.size()).map { year.keyAt(it) to year.valueAt(it) })
        assertEquals(0, r.getYearIntake(2022).size())
        assertEquals(3, r.drinkDays)
        // Only March 5 reaches the 2100 goal, and the average is the 3800 total over 3 days.
        assertEquals(listOf(true, false, false), r.goalReachedList)
        assertEquals(1, r.goalReachedDays)
        assertEquals(3800f, r.totalIntake)
        assertEquals(4, r.drinkCount)
        assertEquals(3800f / 3, r.averageIntake, 0.01f)

        val told = mutableListOf<Float>()
        r.addListener(object : RecordListener() {
            override fun onRecordUpdated(oldValue: Float, bean: RecordBean) { told += oldValue }
            override fun onRecordDeleted(bean: RecordBean) { told += -bean.volume }
        })
        r.updateRecord(beans[3], 100f)
        r.deleteRecord(beans[2])
        // Update reports the old volume and delete the bean, so the total becomes 3800 - 1000 +
        // 100 - 500 = 2400.
        assertEquals(listOf(1000f, -500f), told)
        assertEquals(2400f, r.totalIntake)
        assertEquals(3, r.drinkCount)
    }

    @Test
    fun statsNavigation() {
        val empty = StatsViewModel().apply { init() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, empty.canGoPreviousLiveData.value)
        assertEquals(false, empty.canGoNextLiveData.value)

        addRecords()
        val vm = StatsViewModel().apply { init() }
        shadowOf(Looper.getMainLooper()).idle()
        // Steps back until no earlier month holds records.
        while (vm.canGoPreviousLiveData.value == true) {
            vm.previous()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(2023, 2), vm.yearMonth.toList())
        assertEquals(true, vm.canGoNextLiveData.value)
        // Index 5 holds day 5's 2300.
        waitUntil { vm.chartDataLiveData.value?.get(5) == 2300f }
        // Mode 1 shows a year; 2023 is the earliest, and index 3 holds April's 1000.
        vm.setMode(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, vm.modeLiveData.value)
        assertEquals(false, vm.canGoPreviousLiveData.value)
        assertEquals(true, vm.canGoNextLiveData.value)
        waitUntil { vm.chartDataLiveData.value?.get(3) == 1000f }
        // The year moves at once, while the records arrive only after the load finishes.
        vm.next()
        assertEquals(2024, vm.yearMonth[0])
        waitUntil { vm.canGoPreviousLiveData.value == true && vm.recordsLiveData.value?.drinkCount == 4 }

        // From 2022 by year, > then 按月 with the two loads finished newest first: the year's does not replace the month's.
        vm.previous(); vm.previous()
        val held = mutableListOf<ICMThreadPoolListener>()
        // This pool holds each task without running it, so the order in which they finish can be
        // chosen.
        vm.threadPool = ICMThreadPool { held.add(it) }
        vm.next()
        vm.setMode(0)
        // Running the held tasks in reverse finishes the later request first.
        held.reversed().forEach { it.onRun(); it.onComplete() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2023, 2), vm.yearMonth.toList())
        assertEquals(2300f, vm.chartDataLiveData.value?.get(5))
    }

    @Test
    fun drinkTabAddsRecords() {
        val main = openMain()
        val tabBar = main.findViewById<LinearLayout>(R.id.tab_bar)
        (0 until tabBar.childCount).map { tabBar.getChildAt(it) as TextView }.first { it.text == main.getString(R.string.tab_drink) }.performClick()
        val amount = main.findViewById<EditText>(R.id.et_amount)
        val add = main.findViewById<Button>(R.id.btn_add)
        // The empty and non-numeric amounts are rejected, so only 300 and 200 are recorded, 500 ml
        // against the 2100 goal.
        for (text in listOf("", "abc", "300", "200")) {
            amount.setText(text)
            add.performClick()
        }
        assertEquals(2, repository.drinkCount)
        assertEquals(main.getString(R.string.drink_today, 500f, 2100f), main.findViewById<TextView>(R.id.tv_today).text.toString())
        val chart = main.findViewById<LinearLayout>(R.id.ll_chart)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // The chart has one child per day of the month, so today's bar sits at index today - 1.
        waitUntil { chart.childCount > 0 && chart.getChildAt(today - 1).contentDescription == "$today: 500.0" }
        // Next stays disabled on the current month.
        assertEquals(false, main.findViewById<Button>(R.id.btn_next).isEnabled)
        val shown = { id: Int -> main.findViewById<TextView>(id).text.toString() }
        waitUntil { shown(R.id.tv_average) == main.getString(R.string.drink_average, 500f) }
        assertEquals(main.getString(R.string.drink_summary, 1, 0, 500f, 2), shown(R.id.tv_summary))

        // Opening the drink route starts HomeActivity, which must show the same total.
        navigationActivity("/drink/DrinkActivity")
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
        assertEquals(main.getString(R.string.drink_today, 500f, 2100f), home.findViewById<TextView>(R.id.tv_today).text.toString())
    }
}
