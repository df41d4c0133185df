package cm.lib.core.in;

/** Runs work off the main thread. */
public interface ICMThreadPool extends ICMMgr {
    /** onRun runs on a background thread, then onComplete on the main thread. */
    void run(ICMThreadPoolListener listener);
}
