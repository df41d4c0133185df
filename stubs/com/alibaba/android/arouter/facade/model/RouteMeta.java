// Stand-in for the ARouter library (com.alibaba:arouter-api): routes are read from the generated route tables on the class path.
package com.alibaba.android.arouter.facade.model;

import com.alibaba.android.arouter.facade.enums.RouteType;

import java.util.Map;

/** One route: what kind of page it leads to and its class. */
public class RouteMeta {
    public final RouteType type;
    public final Class<?> destination;
    public final String path;
    public final String group;

    private RouteMeta(RouteType type, Class<?> destination, String path, String group) {
        this.type = type;
        this.destination = destination;
        this.path = path;
        this.group = group;
    }

    public static RouteMeta build(RouteType type, Class<?> destination, String path, String group,
                                  Map<String, Integer> paramsType, int priority, int extra) {
        return new RouteMeta(type, destination, path, group);
    }
}
