/*
 * Records and reads a last-clean time per type id, tests whether that type is still cooling down,
 * and maps ids to keys.
 */
package app.task.cooldown;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import java.util.List;

public interface CooldownManager extends ICMMgr, ICMObserver {
    long getLastCleanTime(int type);

    List<Integer> getOtherTypes(int type);

    String getTypeKey(int type);

    boolean isCoolingDown(int type);

    void markCleaned(int type);
}
