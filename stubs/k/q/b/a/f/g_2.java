// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), under the obfuscated names the app calls.
package k.q.b.a.f;

import k.q.b.a.b.j_2;

/** Refresh listener: f is onRefresh. */
public interface g_2 {
    void f(j_2 refreshLayout);
}
