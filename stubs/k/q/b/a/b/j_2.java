// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), under the obfuscated names the app calls.
package k.q.b.a.b;

/** The refresh layout as its listeners see it. */
public interface j_2 {
}
