/*
 * Declares the contract for the drink settings: preference file and key names, unit strings,
 * defaults and limits, and a getter and setter for each stored value. The type is both an observer
 * registry for SettingsListener and a core-library manager, so one object holds the values and
 * tells listeners about changes. SharedDrinkSettings keeps every value in the single private
 * preferences file named by PREFS_NAME, under the key constants below.
 */
package app.drink.settings;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface DrinkSettings extends ICMObserver<DrinkSettings.SettingsListener>, ICMMgr {

    String WAKEUP_TIME_KEY = "wakeup_time";
    String SLEEP_TIME_KEY = "sleep_time";
    String REMINDER_INTERVAL_KEY = "reminder_interval";
    String REMINDER_MODE_KEY = "reminder_mode";
    String FURTHER_REMINDER_FLAG_KEY = "further_reminder_flag";
    /**
     * The wake-up, sleep and interval setters in SharedDrinkSettings also write the current time
     * here. getChangedTime reads this key back and returns -1 while none of those setters has run.
     */
    String CHANGED_TIME_KEY = "sp_key_changed_time_array_millis";
    String FURTHER_REMINDER_DIALOG_TIME_KEY = "show_further_reminder_dialog_time";
    String SHOW_NOTIFICATION_BAR_KEY = "show_notification_bar";


    /**
     * Callers do not pass these keys. They pass a BREATH_*_TYPE string, and the implementation
     * maps each type to one of these keys.
     */
    String MORNING_BREATHING_KEY = "is_morning_breathing_on";
    String OFFICE_BREATHING_KEY = "is_office_breathing_on";
    String BEDTIME_BREATHING_KEY = "is_bedtime_breathing_on";

    String UNIT_KG = "kg";
    String UNIT_ML = "ml";
    String UNIT_LBS = "lbs";
    String UNIT_FL_OZ = "fl oz";

    int DEFAULT_MIN_INTAKE_ML = 800;
    int DEFAULT_MAX_INTAKE_ML = 4500;

    int GENDER_MALE = 1;
    /**
     * Resolves to 2. The goal calculation treats any value other than GENDER_MALE as female.
     */
    int GENDER_FEMALE = GENDER_MALE + 1;
    int UNIT_METRIC = 1;
    int INTAKE_STEP_ML = 500;
    int DEFAULT_WEIGHT_KG = 60;

    int MIN_REMINDER_MINUTES = 30;
    int MID_REMINDER_MINUTES = 45;
    /**
     * Counted in minutes. This is the stored interval's default, so getReminderIntervalMillis
     * returns 3,600,000 when nothing is stored.
     */
    int DEFAULT_REMINDER_MINUTES = 60;
    int MAX_REMINDER_MINUTES = 90;

    int MODE_ONE = 1;
    int MODE_TWO = MODE_ONE + 1;
    /**
     * MODE_THREE (3) is the reminder mode returned when none is stored.
     */
    int MODE_THREE = MODE_TWO + 1;

    String BREATH_MORNING_TYPE = "breath_morning";
    String BREATH_OFFICE_TYPE = "breath_office";
    String BREATH_BED_TYPE = "breath_bed";

    String PREFS_NAME = "drink_settings";
    String FLAG_UNIT_KEY = "flag_unit";
    String INTAKE_GOAL_KEY = "intake_goal";
    String GENDER_KEY = "gender";
    String WEIGHT_KEY = "weight";


    /**
     * In SharedDrinkSettings, setIntakeGoal fires onIntakeGoalChanged, and setGender and setWeight
     * fire onGoalChanged with the computed goal before and after the change. setUnitFlag fires
     * onUnitChanged. setFurtherReminderOn fires onFurtherReminderChanged only when the stored flag
     * differs.
     */
    interface SettingsListener {
        void onIntakeGoalChanged(float intakeGoal, boolean shouldRefine);

        void onGoalChanged(float oldGoal, float newGoal, boolean shouldRefine);

        void onUnitChanged(boolean isMetric);

        void onFurtherReminderChanged(boolean checked);
    }

    /**
     * With source retention the compiler drops this marker, so it cannot be read at runtime.
     */
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrinkSettingsMarker {
    }


    long getWakeupTime();

    void setWakeupTime(long time);

    long getSleepTime();

    void setSleepTime(long time);

    int getReminderMode();

    void setReminderMode(int mode);

    float getIntakeGoal();

    void setIntakeGoal(float intakeGoal, boolean shouldRefine);

    int getGender();

    void setGender(int gender, boolean shouldRefine);

    long getReminderIntervalMillis();

    void setReminderInterval(int interval);

    boolean isUnitFlagOn();

    void setUnitFlag(boolean flag);

    float getWeight();

    void setWeight(float weight, boolean shouldRefine);

    long getChangedTime();

    boolean isFurtherReminderOn();

    void setFurtherReminderOn(boolean flag);

    boolean isBreathingOn(String type);

    void setBreathingOn(String type, boolean flag);

    float getDefaultIntakeGoal();

    long getFurtherReminderDialogTime();

    void setFurtherReminderDialogTime(long millis);

    boolean isNotificationBarShown();

    void setShowNotificationBar(boolean isShow);


}
