// Stand-in for the ad mediation SDK (cm.tt.cmmediationchina): its init completes at once and no ad ever loads or shows.
package cm.tt.cmmediationchina.core.im;

public class SimpleMediationMgrListener {
    public void onSdkInitComplete() {
    }
}
