// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), whose library is not served here.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners see it. */
public interface RefreshLayout {
}
