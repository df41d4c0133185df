// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), under the obfuscated names the app calls.
package k.q.b.a.f;

import k.q.b.a.b.j_2;

/** Load-more listener: c is onLoadMore. */
public interface b_2 {
    void c(j_2 refreshLayout);
}
