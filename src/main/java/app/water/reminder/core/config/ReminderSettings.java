package app.water.reminder.core.config;

import cm.lib.core.in.ICMMgr;

/** How the water reminders reach the user. */
public class ReminderSettings implements ICMMgr {
    /** Reminders come from the app's own process (it then shows its notification bar by default). */
    public static final String TYPE_PROCESS = "process_water_reminder";

    public String getReminderType() {
        return TYPE_PROCESS;
    }
}
