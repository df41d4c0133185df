// Stand-in for the ARouter library (com.alibaba:arouter-api): routes are read from the generated route tables on the class path.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IProviderGroup {
    void loadInto(Map<String, RouteMeta> providers);
}
