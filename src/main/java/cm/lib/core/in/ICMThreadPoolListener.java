/*
 * The two steps of pooled work: background first, then main thread.
 */
package cm.lib.core.in;

public interface ICMThreadPoolListener {
    void onRun();

    void onComplete();
}
