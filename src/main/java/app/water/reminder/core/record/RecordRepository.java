/*
 * Stores intake records, each a time in ms and a volume, in one SQLite table, and derives totals
 * and sums by day, month and year. The add, delete and update methods write through the helper and
 * then notify each registered RecordListener with the changed bean. Single-number queries go
 * through single. Grouped sums go through intakeBy, which scans the rows in a time range and adds
 * each volume into a SparseArray keyed by a Calendar field. The daily grouping feeds the day
 * count, the average and the goal checks.
 */
package app.water.reminder.core.record;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import com.water.cmlib.core.data.RecordBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.drink.settings.DrinkSettings;
import app.water.reminder.core.AppServices;
import app.water.reminder.utils.TimeUtils;
import cm.lib.core.im.CMObserver;
import cm.lib.core.in.ICMMgr;

/** The intake records, kept in SQLite; listeners hear of each change. Days are local calendar days. */
public class RecordRepository extends CMObserver<RecordListener> implements ICMMgr {
    private static final String TABLE = "records";

    /**
     * The helper reads the application from AppServices while the repository is being built, so
     * AppServices.init must have run first.
     */
    private final SQLiteOpenHelper helper = new SQLiteOpenHelper(AppServices.getInstance().getApplication(), "drink_records.db", null, 1) {
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE records (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER NOT NULL, volume REAL NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    };

    public void addRecord(RecordBean bean) {
        ContentValues values = new ContentValues();
        values.put("time", bean.getTime());
        values.put("volume", bean.getVolume());
        // insert returns the new row id. It is written back to the bean so that later delete and
        // update calls can match the row by _id.
        bean.setId(helper.getWritableDatabase().insert(TABLE, null, values));
        notifyListener(listener -> listener.onRecordAdded(bean));
    }

    public void deleteRecord(RecordBean bean) {
        helper.getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(bean.getId())});
        notifyListener(listener -> listener.onRecordDeleted(bean));
    }

    public void updateRecord(RecordBean bean, float volume) {
        // The old volume is captured before the bean changes, so listeners receive both the
        // previous and the new value.
        float oldValue = bean.getVolume();
        bean.setVolume(volume);
        ContentValues values = new ContentValues();
        values.put("volume", volume);
        helper.getWritableDatabase().update(TABLE, values, "_id = ?", new String[]{String.valueOf(bean.getId())});
        notifyListener(listener -> listener.onRecordUpdated(oldValue, bean));
    }

    /** 0 when there are no records. */
    public long getFirstRecordTime() {
        return (long) single("SELECT MIN(time) FROM records");
    }

    public long getLastRecordTime() {
        return (long) single("SELECT MAX(time) FROM records");
    }

    public float getTotalIntake() {
        return (float) single("SELECT SUM(volume) FROM records");
    }

    public int getDrinkCount() {
        return (int) single("SELECT COUNT(*) FROM records");
    }

    public float getTodayIntake() {
        long start = TimeUtils.getTodayTime(0, 0);
        // The range is half-open, from today's midnight up to the next midnight, so a record at
        // exactly the next midnight counts for tomorrow.
        return (float) single("SELECT SUM(volume) FROM records WHERE time >= ? AND time < ?",
                String.valueOf(start), String.valueOf(TimeUtils.toNextDay(start)));
    }

    /** Intake by day of month (1-based) for the Calendar month (0-based); days without records are absent. */
    public SparseArray<Float> getMonthIntake(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields, so start is midnight on the 1st. Adding one month rolls
        // December into January of the next year.
        calendar.clear();
        calendar.set(year, month, 1);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.MONTH, 1);
        return intakeBy(start, calendar.getTimeInMillis(), Calendar.DAY_OF_MONTH);
    }

    /** Intake by Calendar month (0-based); months without records are absent. */
    public SparseArray<Float> getYearIntake(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.YEAR, 1);
        return intakeBy(start, calendar.getTimeInMillis(), Calendar.MONTH);
    }

    /** Total intake over the days with records. */
    public float getAverageIntake() {
        int days = getDrinkDays();
        // The zero check avoids dividing by zero. With 3000 in total over 2 days the result is
        // 1500.
        return days == 0 ? 0 : getTotalIntake() / days;
    }

    public int getDrinkDays() {
        return dailyIntake().size();
    }

    /** For each day with records, oldest first: whether its intake reached the intake goal. */
    public List<Boolean> getGoalReachedList() {
        float goal = AppServices.getInstance().createInstance(DrinkSettings.class).getIntakeGoal();
        SparseArray<Float> daily = dailyIntake();
        List<Boolean> list = new ArrayList<>();
        for (int i = 0; i < daily.size(); i++) {
            list.add(daily.valueAt(i) >= goal);
        }
        return list;
    }

    public int getGoalReachedDays() {
        // Counts the true entries, so each call reads all records and the current goal again.
        return Collections.frequency(getGoalReachedList(), true);
    }

    /** Intake by day, keyed year * 1000 + day of year so the keys sort by date. */
    private SparseArray<Float> dailyIntake() {
        return intakeBy(0, Long.MAX_VALUE, Calendar.DAY_OF_YEAR);
    }

    private SparseArray<Float> intakeBy(long start, long end, int field) {
        SparseArray<Float> intake = new SparseArray<>();
        Calendar calendar = Calendar.getInstance();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT time, volume FROM records WHERE time >= ? AND time < ?",
                new String[]{String.valueOf(start), String.valueOf(end)})) {
            while (cursor.moveToNext()) {
                calendar.setTimeInMillis(cursor.getLong(0));
                // Only DAY_OF_YEAR folds the year into the key. Month and day-of-month keys are
                // used only inside one year or month range, where they cannot collide.
                int key = field == Calendar.DAY_OF_YEAR ? calendar.get(Calendar.YEAR) * 1000 + calendar.get(field) : calendar.get(field);
                // Volumes on the same key add up from 0, so two records of 250 on one day store
                // 500.
                intake.put(key, intake.get(key, 0f) + cursor.getFloat(1));
            }
        }
        return intake;
    }

    private double single(String sql, String... args) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            // moveToFirst fails only when there is no row. Aggregate queries without GROUP BY
            // still return one row.
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0;
        }
    }
}
