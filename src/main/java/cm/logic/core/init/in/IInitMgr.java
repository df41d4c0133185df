package cm.logic.core.init.in;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/** Start-up: initialises the SDKs once the policy is agreed, and counts the tasks still running. */
public interface IInitMgr extends ICMMgr, ICMObserver<IInitMgrListener> {
    void init();

    void agreePolicy();

    boolean hasInit();

    void addTaskCount(String type);

    void reduceTaskCount(String type);
}
