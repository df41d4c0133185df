/*
 * Keeps an ordered list of distinct listeners and calls each in turn through notifyListener. A
 * listener tied to a LifecycleOwner is removed when that owner is destroyed.
 */
package cm.lib.core.im;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import cm.lib.core.in.ICMObserver;

public class CMObserver<T> implements ICMObserver<T> {

    private final List<T> mListenerList = new ArrayList<>();

    @Override
    public void addListener(T listener) {
        // Null and duplicate listeners are ignored, so each listener is told at most once per
        // notify.
        if (listener != null && !mListenerList.contains(listener)) {
            mListenerList.add(listener);
        }
    }

    @Override
    public void addListener(LifecycleOwner owner, T listener) {
        addListener(listener);
        // The listener is removed on ON_DESTROY, while this lifecycle observer stays registered on
        // the owner.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeListener(listener);
            }
        });
    }

    @Override
    public void removeListener(T listener) {
        mListenerList.remove(listener);
    }

    /** Tells every listener; a listener may remove itself while being told. */
    public void notifyListener(ICMNotifyListener<T> notifyListener) {
        // A listener added during a notify is told only on the next one.
        for (T listener : new ArrayList<>(mListenerList)) {
            notifyListener.notify(listener);
        }
    }
}
