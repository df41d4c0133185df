package cm.logic.core.config.in;

import cm.lib.core.in.ICMMgr;

/** The cloud config of the app. */
public interface IConfigMgr extends ICMMgr {
    /** Whether the SDKs may start before the user agrees to the policy. */
    boolean canInitSdk();

    /** Asks the backend for the cloud config once and hands it to the app's config. */
    void requestConfig();
}
