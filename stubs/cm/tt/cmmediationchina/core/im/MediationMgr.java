// Stand-in for the ad mediation SDK (cm.tt.cmmediationchina): its init completes at once and no ad ever loads or shows.
package cm.tt.cmmediationchina.core.im;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cm.tt.cmmediationchina.core.in.IMediationMgr;

public class MediationMgr implements IMediationMgr {
    private final List<SimpleMediationMgrListener> listeners = new ArrayList<>();

    @Override
    public void addListener(SimpleMediationMgrListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(SimpleMediationMgrListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void initAdSdk() {
        // completes on the main thread's next turn, after the caller has counted the task
        new Handler(Looper.getMainLooper()).post(() -> {
            for (SimpleMediationMgrListener listener : new ArrayList<>(listeners)) {
                listener.onSdkInitComplete();
            }
        });
    }
}
