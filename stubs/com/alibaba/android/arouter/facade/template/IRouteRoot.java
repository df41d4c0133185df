// Stand-in for the ARouter library (com.alibaba:arouter-api): routes are read from the generated route tables on the class path.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
