package cm.lib.core.in;

import androidx.lifecycle.LifecycleOwner;

/** Keeps listeners of type T and tells each of them what happened. */
public interface ICMObserver<T> {

    void addListener(T listener);

    /** The listener is removed when the owner is destroyed. */
    void addListener(LifecycleOwner owner, T listener);

    void removeListener(T listener);

    interface ICMNotifyListener<T> {
        void notify(T listener);
    }
}
