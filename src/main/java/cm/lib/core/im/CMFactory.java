/*
 * Maps each interface to its implementation class and one instance slot, and createInstance builds
 * implementations by reflection. Subclasses fill the map. Manager interfaces reuse the stored
 * instance, and all other interfaces get a new object per call. Interfaces that are not registered
 * return null.
 */
package cm.lib.core.im;

import java.util.Map;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObj;

/**
 * Creates the registered implementation of an interface: managers (ICMMgr) once per
 * implementation, other objects anew on every call.
 */
public class CMFactory {

    /**
     * Left to subclasses to fill; while it is null, every lookup returns null.
     */
    protected Map<Class<?>, CMFactoryImplementMap> mCMFactoryInterfaceMap;

    @SuppressWarnings("unchecked")
    public <T> T createInstance(Class<T> classInterface) {
        CMFactoryImplementMap implementMap = mCMFactoryInterfaceMap == null ? null : mCMFactoryInterfaceMap.get(classInterface);
        // A missing entry or one with no implementation class gives null, not an exception.
        if (implementMap == null || implementMap.implementations.length == 0) {
            return null;
        }
        // Locking the entry stops two threads from both creating a manager, which would lose one
        // instance.
        synchronized (implementMap) {
            // Decided by the interface asked for, not by the implementation class.
            boolean single = ICMMgr.class.isAssignableFrom(classInterface);
            if (single && implementMap.instances[0] != null) {
                return (T) implementMap.instances[0];
            }
            try {
                // Only the first registered implementation is used, and it needs a no-argument
                // constructor.
                ICMObj instance = implementMap.implementations[0].getDeclaredConstructor().newInstance();
                if (single) {
                    implementMap.instances[0] = instance;
                }
                return (T) instance;
            } catch (ReflectiveOperationException e) {
                // Reflection failures surface as an unchecked exception that names the
                // implementation class.
                throw new IllegalStateException("cannot create " + implementMap.implementations[0], e);
            }
        }
    }

    public static class CMFactoryImplementMap {
        public final Class<? extends ICMObj>[] implementations;
        /**
         * Slot 0 caches the manager instance, so this array needs at least one element.
         */
        public final ICMObj[] instances;

        public CMFactoryImplementMap(Class<? extends ICMObj>[] implementations, ICMObj[] instances) {
            this.implementations = implementations;
            this.instances = instances;
        }
    }
}
