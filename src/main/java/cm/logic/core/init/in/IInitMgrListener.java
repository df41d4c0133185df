/*
 * Start-up callbacks. Each is empty by default, so listeners override only the ones they need.
 */
package cm.logic.core.init.in;

public interface IInitMgrListener {
    default void onInitSdk() {
    }

    default void onAgreePolicy() {
    }

    default void onInitComplete() {
    }
}
