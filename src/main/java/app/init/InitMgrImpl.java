/*
 * Tracks start-up work as a list of pending task keys and reports progress to IInitMgrListener
 * observers. init goes ahead only in the main process on the main thread. Even then it starts the
 * mediation SDK only if the user has agreed to the policy or the config allows it. agreePolicy
 * records consent and starts the SDK directly. Starting the SDK adds the key reduce_type_sdk_init,
 * and the SDK's completion callback removes it. Once the list is empty, initDone turns true and
 * onInitComplete is sent.
 */
package app.init;

import android.content.Context;
import android.os.Looper;

import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsPermissions;
import cm.lib.utils.UtilsSystem;
import cm.logic.CMLogicFactory;
import cm.logic.core.config.in.IConfigMgr;
import cm.logic.core.init.in.IInitMgr;
import cm.logic.core.init.in.IInitMgrListener;
import cm.logic.utils.UtilsMgr;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import java.util.ArrayList;
import java.util.List;

public class InitMgrImpl extends CMObserver<IInitMgrListener> implements IInitMgr {

    public Context appContext = CMLogicFactory.getApplication();
    /**
     * Keys of unfinished tasks. addTaskCount keeps each key at most once, so the list behaves as a
     * set.
     */
    public List<String> pendingTasks = new ArrayList<>();
    public boolean initDone = false;

    public InitMgrImpl() {
        initFields();
    }

    private void notifyIfAllTasksDone() {
        if (pendingTasks.size() == 0) {
            initDone = true;
            notifyListener(IInitMgrListener:: onInitComplete);
        }
    }

    private void initMediationSdk() {
        IMediationMgr mediationMgr = UtilsMgr.getMediationMgr();
        SimpleMediationMgrListener listener = new SimpleMediationMgrListener() {
            @Override
            public void onSdkInitComplete() {
                // The listener unregisters itself, so it handles a single completion for each
                // initMediationSdk call.
                mediationMgr.removeListener(this);
                reduceTaskCount("reduce_type_sdk_init");
            }
        };
        mediationMgr.addListener(listener);
        mediationMgr.initAdSdk();
        addTaskCount("reduce_type_sdk_init");
        notifyListener(IInitMgrListener::onInitSdk);
    }

    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void initFields() {
    }

    @Override
    public void addTaskCount(String type) {
        if (!pendingTasks.contains(type)) {
            pendingTasks.add(type);
        }
    }

    @Override
    public void agreePolicy() {
        UtilsPermissions.setUserAgreePolicy(true);
        initMediationSdk();
        notifyListener(IInitMgrListener::onAgreePolicy);
    }

    @Override
    public boolean hasInit() {
        return initDone;
    }

    @Override
    public void init() {
        if (!UtilsSystem.isMainProcess(appContext) || !isMainThread()) {
            return;
        }

        if (UtilsPermissions.hasUserAgreePolicyOrSi()
                || UtilsMgr.getLogicMgr(IConfigMgr.class).canInitSdk()
        ) {
            // 初始化Sdk
            initMediationSdk();
        }
    }

    @Override
    public void reduceTaskCount(String type) {
        // Unknown or already-removed keys are ignored, so onInitComplete is sent only when a real
        // removal empties the list.
        if (pendingTasks.contains(type)) {
            pendingTasks.remove(type);
            notifyIfAllTasksDone();
        }
    }
}
