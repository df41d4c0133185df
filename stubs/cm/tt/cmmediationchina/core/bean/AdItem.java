// Stand-in for the ad mediation SDK (cm.tt.cmmediationchina): one loaded ad; none ever loads here.
package cm.tt.cmmediationchina.core.bean;

public class AdItem {
}
