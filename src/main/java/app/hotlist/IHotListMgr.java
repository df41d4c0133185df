/*
 * Declares a hot-word manager that serves top or random words and notifies HotListListener
 * observers.
 */
package app.hotlist;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import java.util.List;

/**
 * 热词控制器
 */
public interface IHotListMgr extends ICMMgr, ICMObserver<HotListListener> {

    List<String> getTopWords(int top);

    void init();

    String randomWord();

    void onRefresh();

    void onReset();
}
