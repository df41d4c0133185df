/*
 * Counts rapid taps on a view and, once a run is long enough, shows a toast with fixed build
 * values and the device id stored under ApiConfig.deviceIdKey.
 */
package app.debug;

import android.view.View;

import cm.lib.utils.UtilsMMkv;
import cm.logic.utils.ToastUtils;

import java.text.MessageFormat;

import app.config.ApiConfig;

public class DebugTapCounter {

    public long lastClickTime;

    public int clickCount;

    // Shows build and device info after five taps, each within a second of the previous one.
    public void onDebugClick(View view) {

        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - lastClickTime;

        if (elapsed < 1000) {
            clickCount++;
            // The first tap of a run resets the count to 0, so the toast appears on the sixth tap
            // with gaps under 1000 ms; a seventh keeps counting without showing it again, and a
            // longer pause starts a new run.
            if (clickCount == 5) {
                ToastUtils.show(MessageFormat.format("app:{0}\nvesionCode:{1}\nversionName:{2}\napplicationId:{3}\ndeviceId:{4}",
                        "word_z2XIAOMICampaign_1_release",
                        1,
                        "1.0.1",
                        "com.yd.reading.elder",
                        UtilsMMkv.getString(ApiConfig.deviceIdKey)
                ));
            }
        } else {
            clickCount = 0;
        }
        lastClickTime = currentTime;
    }
}
