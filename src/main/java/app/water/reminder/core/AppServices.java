/*
 * Builds the water module's service factory. The constructor maps DrinkSettings, ReminderSettings
 * and RecordRepository each to one implementation class with a one-element instance array that
 * starts empty. init replaces the shared instance, and getInstance returns null until init has
 * run, so init must come before any lookup.
 */
package app.water.reminder.core;

import android.app.Application;

import java.util.HashMap;

import app.drink.settings.DrinkSettings;
import app.drink.settings.SharedDrinkSettings;
import app.water.reminder.core.config.ReminderSettings;
import app.water.reminder.core.record.RecordRepository;
import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;

/** The water module's factory; init makes a new one with empty instance slots for the application. */
public class AppServices extends CMFactory {
    private static AppServices sInstance;
    private final Application application;

    private AppServices(Application application) {
        this.application = application;
        mCMFactoryInterfaceMap = new HashMap<>();
        // DrinkSettings resolves to SharedDrinkSettings; the other two register their own class as
        // the implementation.
        register(DrinkSettings.class, SharedDrinkSettings.class);
        register(ReminderSettings.class, ReminderSettings.class);
        register(RecordRepository.class, RecordRepository.class);
    }

    public static void init(Application application) {
        sInstance = new AppServices(application);
    }

    public static AppServices getInstance() {
        return sInstance;
    }

    public Application getApplication() {
        return application;
    }

    @SuppressWarnings("unchecked")
    private <T extends ICMObj> void register(Class<T> classInterface, Class<? extends T> implementation) {
        mCMFactoryInterfaceMap.put(classInterface, new CMFactoryImplementMap(new Class[]{implementation}, new ICMObj[1]));
    }
}
