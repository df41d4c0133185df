/*
 * Schedules a listener on the main thread after a delay and then, when period is above zero, again
 * every period until stop. The field tick holds the one runnable that is pending, and start
 * cancels the previous one first.
 */
package cm.lib.core.im;

import android.os.Handler;
import android.os.Looper;

import cm.lib.core.in.ICMTimer;

public class CMTimer implements ICMTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    @Override
    public void start(long delay, long period, ICMTimerListener listener) {
        // Clears any earlier schedule, so restarting never leaves two ticks running.
        stop();
        tick = new Runnable() {
            @Override
            public void run() {
                listener.onTimer(CMTimer.this);
                // a listener that stopped the timer ends it here
                if (period > 0 && tick == this) {
                    handler.postDelayed(this, period);
                }
            }
        };
        handler.postDelayed(tick, delay);
    }

    @Override
    public void stop() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
