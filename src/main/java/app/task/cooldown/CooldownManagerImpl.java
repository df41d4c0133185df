/*
 * Keeps one last-clean timestamp per task type in MMKV and reports whether that type is still
 * inside its configured cooldown window. getTypeKey turns a type id into a string key that serves
 * both as the MMKV entry name and as the AppConfig lookup for the duration, so renaming a key
 * strands stored times and changes which duration applies. markCleaned stamps the current time and
 * getLastCleanTime reads it back. getOtherTypes maps the configured key list to ids through
 * toTypeId.
 */
package app.task.cooldown;

import android.content.Context;
import android.text.TextUtils;

import app.task.AppConfig;
import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsMMkv;

import java.util.ArrayList;
import java.util.List;

public class CooldownManagerImpl extends CMObserver implements CooldownManager {
    public final Context context = AppConfig.getContext();

    /**
     * Maps a configured key to its type id. Any unrecognised key maps to 1, the same as "boost".
     * getTypeKey maps each listed type id back to its key.
     */
    private int toTypeId(String key) {
        // "WIFI_SAFE" keeps this initial value
        int typeId = 14;
        // key must be non-null, since a Java switch on a null String throws NullPointerException.
        switch (key) {
            case "battery":
                typeId = 3;
                break;
            case "clean":
                typeId = 0;
                break;
            case "cool":
                typeId = 2;
                break;
            case "deep_clean":
                typeId = 4;
                break;
            case "optimize":
                typeId = 5;
                break;
            case "wechat_clean":
                typeId = 6;
                break;
            case "video_clean":
                typeId = 7;
                break;
            case "security":
                typeId = 9;
                break;
            case "space_clean":
                typeId = 10;
                break;
            case "wifi_boost":
                typeId = 11;
                break;
            case "WIFI_SPEED":
                typeId = 13;
                break;
            case "WIFI_SAFE":
                break;
            case "mobile_boost":
                typeId = 15;
                break;
            case "safe_test":
                typeId = 16;
                break;
            case "boost":
            default:
                typeId = 1;
                break;
        }
        return typeId;
    }

    @Override
    public List<Integer> getOtherTypes(int type) {
        List<Integer> otherTypes = new ArrayList<>();
        List<String> keys = AppConfig.getTypeKeys();
        // No configured list yields an empty list, not null.
        if (keys == null) {
            return otherTypes;
        }
        for (String key : keys) {
            // Each key is converted before the emptiness test, and neither duplicate keys nor
            // unrecognised keys are merged: keys "boost", "cool", "other" with type 2 give [1, 1].
            int typeId = toTypeId(key);
            if (!TextUtils.isEmpty(key) && typeId != type) {
                otherTypes.add(typeId);
            }
        }
        return otherTypes;
    }

    @Override
    public boolean isCoolingDown(int type) {
        long duration = AppConfig.getCooldownDuration(getTypeKey(type));
        long lastCleanTime = getLastCleanTime(type);
        // Example: a duration of 60000 ms and a stamp 30000 ms old give 30000 < 60000, so the
        // result is true. A type never marked reads 0, so the elapsed value is the full epoch
        // offset and the result is false for any shorter duration.
        return System.currentTimeMillis() - lastCleanTime < duration;
    }

    @Override
    public void markCleaned(int type) {
        UtilsMMkv.putLong(getTypeKey(type), System.currentTimeMillis());
    }

    @Override
    public long getLastCleanTime(int type) {
        // 0 is returned until markCleaned has stored a time for this key.
        return UtilsMMkv.getLong(getTypeKey(type), 0L);
    }

    @Override
    public String getTypeKey(int type) {
        // Type 0 and any unlisted id, including 8 and 12, fall through to "clean" and share its
        // stored time.
        switch (type) {
            case 1:
                return "boost";
            case 2:
                return "cool";
            case 3:
                return "battery";
            case 4:
                return "deep_clean";
            case 5:
                return "optimize";
            case 6:
                return "wechat_clean";
            case 7:
                return "video_clean";
            case 9:
                return "security";
            case 10:
                return "space_clean";
            case 11:
                return "wifi_boost";
            case 13:
                return "WIFI_SPEED";
            case 14:
                return "WIFI_SAFE";
            case 15:
                return "mobile_boost";
            case 16:
                return "safe_test";
            default:
                return "clean";
        }
    }
}
