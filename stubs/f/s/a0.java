// Stand-in for the obfuscated name of androidx.lifecycle.MutableLiveData (lifecycle-livedata):
// q posts a value from any thread, n sets it on the main thread.
package f.s;

import androidx.lifecycle.MutableLiveData;

public class a0<T> extends MutableLiveData<T> {
    public void q(T value) {
        postValue(value);
    }

    public void n(T value) {
        setValue(value);
    }
}
