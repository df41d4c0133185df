// Stand-in for the ad mediation SDK (cm.tt.cmmediationchina): its init completes at once and no ad ever loads or shows.
package cm.tt.cmmediationchina.core.in;

import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;

public interface IMediationMgr {
    void addListener(SimpleMediationMgrListener listener);

    void removeListener(SimpleMediationMgrListener listener);

    void initAdSdk();
}
