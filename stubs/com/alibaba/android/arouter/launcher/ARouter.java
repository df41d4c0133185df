// Stand-in for the ARouter library (com.alibaba:arouter-api): routes are read from the generated route tables on the class path.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

/**
 * Finds every ARouter$$Root$$* table in the package of the route tables, loads the groups they
 * name, and opens or creates the page of a path.
 */
public final class ARouter {
    private static final String ROUTES = "com.alibaba.android.arouter.routes";
    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private Application application;

    /**
     * Works even before init here, whereas ARouter throws until init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Every group is loaded at once here, while ARouter loads a group only when one of its paths
     * is first used.
     */
    public static synchronized void init(Application application) {
        INSTANCE.application = application;
        INSTANCE.routes.clear();
        try {
            for (String name : rootTableNames(application.getClassLoader())) {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName(ROUTES + "." + name).getDeclaredConstructor().newInstance()).loadInto(groups);
                for (Class<? extends IRouteGroup> group : groups.values()) {
                    group.getDeclaredConstructor().newInstance().loadInto(INSTANCE.routes);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the route tables", e);
        }
    }

    private static List<String> rootTableNames(ClassLoader loader) throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> dirs = loader.getResources(ROUTES.replace('.', '/'));
        for (URL url : Collections.list(dirs)) {
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files != null) {
                    Collections.addAll(names, files);
                }
            } else if ("jar".equals(url.getProtocol())) {
                for (JarEntry entry : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    names.add(entry.getName().substring(entry.getName().lastIndexOf('/') + 1));
                }
            }
        }
        List<String> roots = new ArrayList<>();
        for (String name : names) {
            if (name.startsWith("ARouter$$Root$$") && name.endsWith(".class")) {
                roots.add(name.substring(0, name.length() - ".class".length()));
            }
        }
        return roots;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public final class Postcard {
        private final String path;

        Postcard(String path) {
            this.path = path;
        }

        public Object navigation() {
            return navigation(application);
        }

        /** Starts an activity route (returns null) or returns a new instance of a fragment route. */
        public Object navigation(Context context) {
            RouteMeta meta = routes.get(path);
            if (meta == null) {
                // ARouter instead reports the lost route and returns null rather than throwing.
                throw new IllegalArgumentException("no route for " + path);
            }
            if (meta.type == RouteType.ACTIVITY) {
                Intent intent = new Intent(context, meta.destination);
                // ARouter adds the new-task flag for any context that is not an Activity, not only
                // the application.
                if (context == application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return null;
            }
            try {
                // Each call builds a fresh instance with no arguments, whereas ARouter caches
                // providers and gives fragments the postcard's extras.
                return meta.destination.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + meta.destination, e);
            }
        }
    }
}
