/*
 * Declares a manager that exposes figures such as counts, sizes, byte totals, a ratio and elapsed
 * time, and can be refreshed or cancelled. It notifies StateListener observers on start, stop and
 * failure, while one ProgressListener receives progress values.
 */
package app.task.control;

import androidx.annotation.NonNull;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface ScanManager extends ICMMgr, ICMObserver<ScanManager.StateListener> {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public interface StateListener {
        void onFailure();

        void onStart();

        void onStop();
    }

    int getCount();

    long getElapsedTime();

    int getErrorCount();

    String getLabel();

    double getRatio();

    int getSize();

    String getSummary();

    int getStateFor(int type);

    long getTotalBytes();

    void refresh();

    void setProgressListener(@NonNull ProgressListener progressListener);

    void cancel();
}
