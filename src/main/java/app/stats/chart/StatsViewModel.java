/*
 * Drives a statistics screen. It tracks one displayed period, either a month or a year. Chart
 * data, average intake, goal-reached list and a day summary are loaded from the record repository
 * on a thread pool, and each result is published through its own LiveData. init must run first: it
 * registers the record listener, sets the calendar to now and triggers the first load, and
 * onCleared removes the listener again. next, previous and setMode move or switch the period,
 * recompute the navigation flags and reload only the chart.
 */
package app.stats.chart;

import android.util.SparseArray;

import cm.lib.CMLibFactory;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

import com.water.cmlib.core.data.RecordBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.List;

import app.water.reminder.core.AppServices;
import app.water.reminder.core.record.RecordListener;
import app.water.reminder.core.record.RecordRepository;

public class StatsViewModel extends ViewModel {

    // 0 browses by month, any other value by year
    public int mode = 0;
    /**
     * Null until init runs. next, previous, setMode and updateNavigationState all read it, so none
     * of them may run before init.
     */
    public Calendar calendar;
    /**
     * Index 0 holds the year and index 1 the zero-based Calendar month, both copied from calendar
     * by updateNavigationState. The same array instance is set on yearMonthLiveData every time, so
     * an observer holding it sees later changes.
     */
    public int[] yearMonth = new int[2];

    public MutableLiveData<int[]> yearMonthLiveData = new MutableLiveData<>();
    public MutableLiveData<SparseArray<Float>> chartDataLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> modeLiveData = new MutableLiveData<>();
    /**
     * These flags are the only bounds on navigation, because next and previous move the calendar
     * without checking them.
     */
    public MutableLiveData<Boolean> canGoNextLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> canGoPreviousLiveData = new MutableLiveData<>();

    public MutableLiveData<List<Boolean>> listLiveData = new MutableLiveData<>();
    public MutableLiveData<Float> averageLiveData = new MutableLiveData<>();
    public MutableLiveData<DaySummary> recordsLiveData = new MutableLiveData<>();

    /**
     * Any record change reloads the statistics that init loads: chart, average, goal list and day
     * summary.
     */
    public RecordListener recordListener = new RecordListener() {
        @Override
        public void onRecordAdded(RecordBean bean) {
            super.onRecordAdded(bean);
            loadStatistics();
        }

        @Override
        public void onRecordDeleted(RecordBean bean) {
            super.onRecordDeleted(bean);
            loadStatistics();
        }

        @Override
        public void onRecordUpdated(float oldValue, RecordBean bean) {
            super.onRecordUpdated(oldValue, bean);
            loadStatistics();
        }
    };


    /**
     * Registered in init and removed in onCleared.
     */
    public final RecordRepository repository = AppServices.getInstance().createInstance(RecordRepository.class);
    public ICMThreadPool threadPool = CMLibFactory.getInstance().createInstance(ICMThreadPool.class);

    @Override
    protected void onCleared() {
        super.onCleared();
        // This undoes the addListener in init. Without it, the repository would still hold
        // recordListener, an anonymous inner object that refers to this view model.
        repository.removeListener(recordListener);
    }


    public MutableLiveData<int[]> getYearMonthLiveData() {
        return yearMonthLiveData;
    }


    public MutableLiveData<SparseArray<Float>> getChartDataLiveData() {
        return chartDataLiveData;
    }

    public MutableLiveData<Integer> getModeLiveData() {
        return modeLiveData;
    }


    public MutableLiveData<Boolean> getCanGoNextLiveData() {
        return canGoNextLiveData;
    }

    public MutableLiveData<Boolean> getCanGoPreviousLiveData() {
        return canGoPreviousLiveData;
    }

    public MutableLiveData<DaySummary> getRecordsLiveData() {
        return recordsLiveData;
    }

    public MutableLiveData<List<Boolean>> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<Float> getAverageLiveData() {
        return averageLiveData;
    }

    public void setMode(int mode) {
        // The calendar position is kept. Switching from month to year view shows the year of the
        // month that was on screen. Average, list and summary do not depend on the period, so only
        // the chart reloads.
        this.mode = mode;
        getModeLiveData().postValue(mode);
        updateNavigationState();
        loadChartData();
    }

    public void init() {
        repository.addListener(recordListener);
        calendar = Calendar.getInstance();
        updateNavigationState();
        loadStatistics();
    }

    private void loadStatistics() {
        // Four independent pool tasks, each posting to its own LiveData, so their results can
        // arrive in any order.
        loadChartData();
        loadAverage();
        loadList();
        loadRecords();
    }

    public void next() {
        // The calendar moves without a bound check. Staying within range relies on callers
        // following canGoNextLiveData and canGoPreviousLiveData.
        if (mode == 0) {
            calendar.add(Calendar.MONTH, 1);
        } else {
            calendar.add(Calendar.YEAR, 1);
        }
        updateNavigationState();
        loadChartData();
    }

    public void previous() {
        if (mode == 0) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.YEAR, -1);
        }
        updateNavigationState();
        loadChartData();
    }

    private void updateNavigationState() {
        yearMonth[0] = calendar.get(Calendar.YEAR);
        yearMonth[1] = calendar.get(Calendar.MONTH);
        // LiveData.setValue must be called on the main thread, so init, setMode, next and previous
        // must all run there.
        getYearMonthLiveData().setValue(yearMonth);

        long firstRecordTime = repository.getFirstRecordTime();
        repository.getLastRecordTime();
        long now = System.currentTimeMillis();

        boolean canGoPrevious;
        boolean canGoNext;

        // temp starts at now. Only the year and month are copied in, then the smaller fields are
        // cleared to get the start of the period.
        Calendar temp = Calendar.getInstance();
        temp.set(Calendar.YEAR, yearMonth[0]);
        temp.set(Calendar.MONTH, yearMonth[1]);
        if (mode == 0) {
            temp.set(Calendar.DAY_OF_MONTH, 1);
            temp.set(Calendar.HOUR_OF_DAY, 0);
            temp.set(Calendar.MINUTE, 0);
            temp.set(Calendar.SECOND, 0);
            temp.set(Calendar.MILLISECOND, 0);
            // Going back is allowed only when records exist and the period starts after the first
            // record. Example: if the first record is on the 10th of a month, that month starts
            // earlier, so previous is off there but on for the following month.
            canGoPrevious = firstRecordTime > 0 && temp.getTimeInMillis() > firstRecordTime;
            temp.add(Calendar.MONTH, 1);
            // Going forward is allowed once the following period has begun. While the current
            // month is shown, the first of next month is still ahead of now, so next is off.
            canGoNext = temp.getTimeInMillis() <= now;
        } else {
            temp.set(Calendar.MONTH, 0);
            temp.set(Calendar.DAY_OF_MONTH, 1);
            temp.set(Calendar.HOUR_OF_DAY, 0);
            temp.set(Calendar.MINUTE, 0);
            temp.set(Calendar.SECOND, 0);
            temp.set(Calendar.MILLISECOND, 0);
            // The same rules apply at year level, with the period starting on January 1.
            canGoPrevious = firstRecordTime > 0 && temp.getTimeInMillis() > firstRecordTime;
            temp.add(Calendar.YEAR, 1);
            canGoNext = temp.getTimeInMillis() <= now;
        }


        getCanGoPreviousLiveData().postValue(canGoPrevious);
        getCanGoNextLiveData().postValue(canGoNext);

    }


    private void loadChartData() {
        final int loadMode = mode;
        final int year = yearMonth[0];
        final int month = yearMonth[1];
        threadPool.run(new ICMThreadPoolListener() {
            // onRun stores the repository result in this field, and onComplete reads it from the
            // same field.
            public SparseArray<Float> chartData;

            @Override
            public void onComplete() {
                if (loadMode == mode && year == yearMonth[0] && month == yearMonth[1]) {
                    getChartDataLiveData().postValue(chartData);
                }
            }

            @Override
            public void onRun() {
                // mode and yearMonth are read when the task is queued, so a load keeps the period
                // that was shown then, and onComplete posts it only while that period is shown.
                if (loadMode == 0) {
                    // Month indexes are zero-based here, as they come from Calendar.MONTH.
                    chartData = repository.getMonthIntake(year, month);
                } else {
                    chartData = repository.getYearIntake(year);
                }
            }
        });
        // Empties the chart once the load is queued. The result from onComplete, when its period
        // is still shown, is posted after this and replaces it.
        getChartDataLiveData().postValue(new SparseArray<>());
    }

    private void loadAverage() {
        threadPool.run(new ICMThreadPoolListener() {
            public float average;

            @Override
            public void onComplete() {
                // The result is posted on every completion, whatever period is shown, because the
                // average does not depend on it.
                getAverageLiveData().postValue(average);
            }

            @Override
            public void onRun() {
                average = repository.getAverageIntake();
            }
        });
    }

    private void loadRecords() {
        threadPool.run(new ICMThreadPoolListener() {
            public DaySummary summary;

            @Override
            public void onComplete() {
                getRecordsLiveData().postValue(summary);
            }

            @Override
            public void onRun() {
               // Each load builds a new summary, so a summary that was already posted is not
               // changed by later loads.
               summary = new DaySummary();
               summary.setDrinkDays(repository.getDrinkDays());
               summary.setGoalReachedDays(repository.getGoalReachedDays());
               summary.setTotalIntake(repository.getTotalIntake());
               summary.setDrinkCount(repository.getDrinkCount());
            }
        });
    }

    private void loadList() {
        threadPool.run(new ICMThreadPoolListener() {
            public List<Boolean> list;

            @Override
            public void onComplete() {
                getListLiveData().postValue(list);
            }

            @Override
            public void onRun() {
                // Like the average and the summary, this list is reloaded only by init and by
                // record changes, not by moving the period.
                list = repository.getGoalReachedList();
            }
        });
    }

}
