/*
 * Keeps an in-memory list of hot words and serves the top entries or a random pick from it. init
 * starts a repeating timer calling onRefresh with delay 0 and period 600 * 1000; onRefresh and
 * onReset have empty bodies, so hotWords changes only through direct field access.
 */
package app.hotlist;

import cm.lib.CMLibFactory;
import cm.lib.core.im.CMObserver;
import cm.lib.core.in.ICMTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HotListMgr extends CMObserver<HotListListener> implements IHotListMgr {
    public static final String PREFIX = "dap";

    public ICMTimer refreshTimer;

    public String listName = "hotlist";
    public final String source = "native";
    public int capacity = 1090;
    public int minSize = 1;
    public List<String> hotWords = new ArrayList<>();
    public String currentWord;
    public String lastWord;

    public HotListMgr() {

    }


    /**
     * Stopping the previous timer keeps repeated init calls from leaving several timers running.
     */
    private void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.stop();
        }
        refreshTimer = CMLibFactory.getInstance().createInstance(ICMTimer.class);
        refreshTimer.start(0, 600 * 1000, timer -> onRefresh());
    }

    @Override
    public List<String> getTopWords(int top) {
        int listSize = hotWords.size();
        if (listSize <= top) {
            return new ArrayList<>(hotWords);
        }
        // Unlike the copy above, this is a view backed by hotWords, so later edits to the list
        // show through it.
        return hotWords.subList(0, top);
    }

    @Override
    public void init() {
        try {
            startRefreshTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String randomWord() {
        // Picks only among the first 30 words; an empty list makes nextInt(0) throw
        // IllegalArgumentException.
        int range = Math.min(hotWords.size(), 30);
        int index = new Random().nextInt(range);
        return hotWords.get(index);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRefresh() {

    }
}
