/*
 * Runs each listener's onRun on a thread from a cached pool, then posts its onComplete to the main
 * thread's looper.
 */
package cm.lib.core.im;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

public class CMThreadPool implements ICMThreadPool {
    private final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public void run(ICMThreadPoolListener listener) {
        executor.execute(() -> {
            listener.onRun();
            // Posted only after onRun returns, so onComplete sees its results; if onRun throws,
            // onComplete is never posted.
            new Handler(Looper.getMainLooper()).post(listener::onComplete);
        });
    }
}
