package cm.lib.core.in;

/** A timer on the main thread: after delay, then every period (none if period is 0). A new one per caller. */
public interface ICMTimer extends ICMObj {
    void start(long delay, long period, ICMTimerListener listener);

    void stop();

    interface ICMTimerListener {
        void onTimer(ICMTimer timer);
    }
}
