/*
 * The drink page. The add button turns the typed amount into a record stamped with the current
 * time. Repository callbacks for add, delete and update redraw today's intake against the goal.
 * StatsViewModel owns the statistics: the fragment sends it previous, next and mode changes and
 * redraws from its LiveData (period, button states, chart, average and summary). Mode 0 shows a
 * month, with one bar per day; any other mode shows a year, with one bar per month.
 */
package com.water.cmlib.main.home

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.drink.settings.DrinkSettings
import app.stats.chart.StatsViewModel
import app.water.reminder.core.AppServices
import app.water.reminder.core.record.RecordListener
import app.water.reminder.core.record.RecordRepository
import app.water.reminder.utils.TimeUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.model.base.base.BaseFragment
import com.water.cmlib.core.data.RecordBean
import com.water.cmlib.databinding.FragmentDrinkHomeBinding
import com.yd.reading.elder.R
import java.util.Calendar

/**
 * The drink home: today's intake against the goal, a field to add a record, and the intake
 * statistics by month or year as a row of bars.
 */
@Route(path = "/drink/DrinkFragment")
class HomeFragment : BaseFragment<FragmentDrinkHomeBinding>() {

    private val drinkSettings = AppServices.getInstance().createInstance(DrinkSettings::class.java)
    private val repository = AppServices.getInstance().createInstance(RecordRepository::class.java)
    private val viewModel by lazy { ViewModelProvider(this).get(StatsViewModel::class.java) }

    override fun initViewBinding(inflater: LayoutInflater) = FragmentDrinkHomeBinding.inflate(inflater)

    override fun init() {
        getBinding().run {
            btnAdd.setOnClickListener {
                // A blank or non-numeric entry parses to null, so the tap does nothing and the
                // field keeps its text.
                val amount = etAmount.text.toString().toFloatOrNull() ?: return@setOnClickListener
                repository.addRecord(RecordBean(TimeUtils.currentTime(), amount))
                etAmount.setText("")
            }
            btnPrevious.setOnClickListener { viewModel.previous() }
            btnNext.setOnClickListener { viewModel.next() }
            // Toggles between mode 0, a month, and mode 1, a year.
            btnMode.setOnClickListener { viewModel.setMode(if (viewModel.mode == 0) 1 else 0) }
        }
        repository.addListener(viewLifecycleOwner, object : RecordListener() {
            override fun onRecordAdded(bean: RecordBean) = showToday()
            override fun onRecordDeleted(bean: RecordBean) = showToday()
            override fun onRecordUpdated(oldValue: Float, bean: RecordBean) = showToday()
        })
        // Drawn once here, because the record listener only reports later changes.
        showToday()
        viewModel.yearMonthLiveData.observe(viewLifecycleOwner) { showPeriod() }
        viewModel.modeLiveData.observe(viewLifecycleOwner) { showPeriod() }
        viewModel.canGoPreviousLiveData.observe(viewLifecycleOwner) { getBinding().btnPrevious.isEnabled = it }
        viewModel.canGoNextLiveData.observe(viewLifecycleOwner) { getBinding().btnNext.isEnabled = it }
        viewModel.chartDataLiveData.observe(viewLifecycleOwner) { showChart(it) }
        viewModel.averageLiveData.observe(viewLifecycleOwner) { getBinding().tvAverage.text = getString(R.string.drink_average, it) }
        viewModel.recordsLiveData.observe(viewLifecycleOwner) {
            getBinding().tvSummary.text = getString(R.string.drink_summary, it.drinkDays, it.goalReachedDays, it.totalIntake, it.drinkCount)
        }
        viewModel.init()
    }

    private fun showToday() {
        getBinding().tvToday.text = getString(R.string.drink_today, repository.todayIntake, drinkSettings.intakeGoal)
    }

    private fun showPeriod() {
        val (year, month) = viewModel.yearMonth
        // The month is zero-based, as the chart's 0..11 keys are, so 1 is added for display; for
        // example, 0 shows as 1.
        getBinding().tvPeriod.text = if (viewModel.mode == 0) getString(R.string.drink_month, year, month + 1) else getString(R.string.drink_year, year)
        // The button names the mode that a tap switches to, not the current mode.
        getBinding().btnMode.setText(if (viewModel.mode == 0) R.string.drink_by_year else R.string.drink_by_month)
    }

    /** One bar per day of the month (keys from 1) or per month of the year (keys from 0), scaled to the largest. */
    private fun showChart(data: SparseArray<Float>) {
        val chart = getBinding().llChart
        chart.removeAllViews()
        // A month runs from day 1 to its actual length, for example 1..29 for a leap February, so
        // the calendar must already be on the shown month. A year runs over months 0..11.
        val keys = if (viewModel.mode == 0) 1..viewModel.calendar.getActualMaximum(Calendar.DAY_OF_MONTH) else 0..11
        // The largest value among the data's entries, or 0 when the data is empty.
        val max = (0 until data.size()).maxOfOrNull { data.valueAt(it) } ?: 0f
        val height = resources.getDimensionPixelSize(R.dimen.drink_chart_height)
        for (key in keys) {
            // A key with no entry draws as 0.
            val value = data.get(key, 0f)
            val bar = View(context).apply {
                setBackgroundResource(R.color.drink_bar)
                contentDescription = "$key: $value"
            }
            // Each bar gets an equal share of the width by weight 1 and a height of chart height ×
            // value / max. For example, with a 200 px chart and a max of 2000, a value of 500
            // gives 50 px. When max is 0 every bar is flat, so there is no division by zero. A 1
            // px end margin separates the bars.
            chart.addView(bar, LinearLayout.LayoutParams(0, if (max > 0) (height * value / max).toInt() else 0, 1f).apply { marginEnd = 1 })
        }
    }
}
