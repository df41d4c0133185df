// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), under the obfuscated names the app calls.
package k.q.b.a.f;

/** Refresh and load-more listener in one. */
public interface e_2 extends g_2, b_2 {
}
