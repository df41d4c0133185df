/*
 * Implements DrinkSettings on top of one private SharedPreferences file, which is reopened through
 * the application on every call. Each getter supplies its own default, and some defaults are
 * computed: the intake goal from weight and gender, sleep time relative to wake-up time, and the
 * notification bar from the reminder type. Setters that change the goal, the unit or the
 * further-reminder flag notify registered SettingsListeners through the inherited observer
 * support. The setters for the reminder schedule also stamp CHANGED_TIME_KEY.
 */
package app.drink.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cm.lib.CMLibFactory;
import cm.lib.core.im.CMObserver;

import app.water.reminder.core.AppServices;
import app.water.reminder.core.config.ReminderSettings;
import app.water.reminder.utils.TimeUtils;

public class SharedDrinkSettings extends CMObserver<DrinkSettings.SettingsListener> implements DrinkSettings {

    /**
     * Returns null for a null or empty type and the matching key for the three known types. Any
     * other string gets the empty-string key.
     */
    private String toPreferenceKey(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        String key = "";
        switch (type) {
            case BREATH_MORNING_TYPE:
                key = MORNING_BREATHING_KEY;
                break;
            case BREATH_OFFICE_TYPE:
                key = OFFICE_BREATHING_KEY;
                break;
            case BREATH_BED_TYPE:
                key = BEDTIME_BREATHING_KEY;
                break;
        }

        return key;
    }

    private SharedPreferences getPreferences() {
        return CMLibFactory.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public long getWakeupTime() {
        // When nothing is stored, wake-up defaults to 8:00 today. The stored or default value then
        // goes through TimeUtils.toToday before it is returned.
        long defWakeupTime = TimeUtils.getTodayTime(8, 0);
        long wakeupInMillis = getPreferences().getLong(WAKEUP_TIME_KEY, defWakeupTime);
        return TimeUtils.toToday(wakeupInMillis);
    }

    @Override
    public void setWakeupTime(long time) {
        // Every schedule setter writes the current time under CHANGED_TIME_KEY in the same edit as
        // its own value.
        getPreferences().edit().putLong(WAKEUP_TIME_KEY, time).putLong(CHANGED_TIME_KEY, TimeUtils.currentTime()).apply();

    }

    @Override
    public long getSleepTime() {
        long defSleepTime = TimeUtils.getTodayTime(22, 0);
        long storedSleepTime = getPreferences().getLong(SLEEP_TIME_KEY, defSleepTime);
        storedSleepTime = TimeUtils.toToday(storedSleepTime);
        long wakeupTime = getWakeupTime();
        // Example: wake-up at 8:00 with sleep at 23:00 is left unchanged. Wake-up at 8:00 with
        // sleep at 1:00 is later than sleep, so sleep moves to the next day and stays after
        // wake-up.
        if (wakeupTime > storedSleepTime) {
            //sleep time should be on the next day
            storedSleepTime = TimeUtils.toNextDay(storedSleepTime);
        }
        return storedSleepTime;
    }

    @Override
    public void setSleepTime(long time) {
        getPreferences().edit().putLong(SLEEP_TIME_KEY, time).putLong(CHANGED_TIME_KEY, TimeUtils.currentTime()).apply();
    }

    @Override
    public int getReminderMode() {
        return getPreferences().getInt(REMINDER_MODE_KEY, MODE_THREE);
    }

    @Override
    public void setReminderMode(int mode) {
        getPreferences().edit().putInt(REMINDER_MODE_KEY, mode).apply();
    }

    @Override
    public float getIntakeGoal() {
        float defGoalVolume = getDefaultIntakeGoal();
        // Until a goal is stored, the goal follows weight and gender. The default weight of 60 kg
        // with the default male gender gives 2100 ml.
        return getPreferences().getFloat(INTAKE_GOAL_KEY, defGoalVolume);
    }

    @Override
    public void setIntakeGoal(float intakeGoal, boolean shouldRefine) {
        getPreferences().edit().putFloat(INTAKE_GOAL_KEY, intakeGoal).apply();
        notifyListener(listener -> listener.onIntakeGoalChanged(intakeGoal, shouldRefine));
    }

    @Override
    public int getGender() {
        return getPreferences().getInt(GENDER_KEY, GENDER_MALE);
    }

    @Override
    public void setGender(int gender, boolean shouldRefine) {
        // The old gender is read before the write, so the listener gets the goal for both the old
        // and the new gender. Both goals use the current weight: 60 kg gives 2100 ml for male and
        // 2400 ml for female.
        int oldGender = getGender();
        getPreferences().edit().putInt(GENDER_KEY, gender).apply();
        notifyListener(listener -> listener.onGoalChanged(calculateGoal(oldGender), calculateGoal(gender), shouldRefine));
    }

    @Override
    public long getReminderIntervalMillis() {
        int reminderInterval = getPreferences().getInt(REMINDER_INTERVAL_KEY, DEFAULT_REMINDER_MINUTES);
        // The interval is stored in minutes and converted here. The default of 60 gives 60 * 1000
        // * 60 = 3,600,000 ms.
        return reminderInterval * 1000 * 60;
    }

    @Override
    public void setReminderInterval(int interval) {
        getPreferences().edit().putInt(REMINDER_INTERVAL_KEY, interval).putLong(CHANGED_TIME_KEY, TimeUtils.currentTime()).apply();
    }

    @Override
    public boolean isUnitFlagOn() {
        // true means metric, as the isMetric parameter of setUnitFlag shows, and it is the
        // default.
        return getPreferences().getBoolean(FLAG_UNIT_KEY, true);
    }

    @Override
    public void setUnitFlag(boolean isMetric) {
        getPreferences().edit().putBoolean(FLAG_UNIT_KEY, isMetric).apply();
        notifyListener(listener -> listener.onUnitChanged(isMetric));
    }

    @Override
    public float getWeight() {
        return getPreferences().getFloat(WEIGHT_KEY, DEFAULT_WEIGHT_KG);
    }

    @Override
    public void setWeight(float weight, boolean shouldRefine) {
        // The old goal is captured before the weight is written, and the new goal is computed
        // inside the callback. For a male user, going from 60 kg to 70 kg reports 2100 then 2450
        // ml.
        float oldGoal = getDefaultIntakeGoal();
        getPreferences().edit().putFloat(WEIGHT_KEY, weight).apply();
        notifyListener(listener -> listener.onGoalChanged(oldGoal, getDefaultIntakeGoal(), shouldRefine));
    }

    @Override
    public long getChangedTime() {
        return getPreferences().getLong(CHANGED_TIME_KEY, -1);
    }

    @Override
    public boolean isFurtherReminderOn() {
        return getPreferences().getBoolean(FURTHER_REMINDER_FLAG_KEY, true);
    }

    @Override
    public void setFurtherReminderOn(boolean flag) {
        // The stored flag must be compared before the write below, or no change would ever be
        // detected. Listeners hear only real changes, but the value is written every time.
        if (flag != isFurtherReminderOn()) {
            notifyListener(listener -> listener.onFurtherReminderChanged(flag));
        }
        getPreferences().edit().putBoolean(FURTHER_REMINDER_FLAG_KEY, flag).apply();
    }

    @Override
    public boolean isBreathingOn(String type) {
        // Any type outside the three known ones reads under the empty-string key. setBreathingOn
        // never writes that key, so such types report true.
        return getPreferences().getBoolean(toPreferenceKey(type), true);
    }

    @Override
    public void setBreathingOn(String type, boolean isOn) {
        // Null, empty and unknown types all stop here, so nothing is written under an empty key.
        if (TextUtils.isEmpty(toPreferenceKey(type))) {
            return;
        }
        getPreferences().edit().putBoolean(toPreferenceKey(type), isOn).apply();
    }

    @Override
    public float getDefaultIntakeGoal() {
        return calculateGoal(getGender());
    }

    public float calculateGoal(int gender) {
        // 35 ml per kg for GENDER_MALE and 40 ml per kg for any other value. A weight of 60 kg
        // gives 2100 or 2400 ml.
        float mlPerKg = GENDER_MALE == gender ? 35.0F : 40.0F;
        float weight = getWeight();
        return weight * mlPerKg;
    }

    @Override
    public long getFurtherReminderDialogTime() {
        return getPreferences().getLong(FURTHER_REMINDER_DIALOG_TIME_KEY, -1);
    }

    @Override
    public void setFurtherReminderDialogTime(long millis) {
        getPreferences().edit().putLong(FURTHER_REMINDER_DIALOG_TIME_KEY, millis).apply();
    }

    @Override
    public boolean isNotificationBarShown() {
        // With no stored choice, the bar is shown only when the reminder settings report the type
        // "process_water_reminder".
        return getPreferences().getBoolean(SHOW_NOTIFICATION_BAR_KEY, "process_water_reminder".equals(AppServices.getInstance().createInstance(ReminderSettings.class).getReminderType()));
    }

    @Override
    public void setShowNotificationBar(boolean isShow) {
        getPreferences().edit().putBoolean(SHOW_NOTIFICATION_BAR_KEY, isShow).apply();
    }
}
