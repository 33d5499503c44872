/*
 * Drives an optional feature-requests module through reflection. Each public method loads that
 * module's class by name, looks up one static method and invokes it if the lookup returns one. A
 * ClassNotFoundException, an exception thrown by the target and an IllegalAccessException are each
 * printed instead of rethrown. Every public method then returns false, whether or not the call
 * ran. The class is looked up again on each call and is not cached. Coverage probes for all
 * methods live in one 35-slot array that is created lazily and shared.
 */
package com.instabug.library.bridge;

import com.instabug.library.ReflectionUtils;

import org.jacoco.agent.rt.internal_8ff85ea.e;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FeatureRequestsBridge {

    // JaCoCo offline-instrumentation probe array
    private static transient boolean[] probes;

    /**
     * Opens the feature-requests screen through the no-argument static method. The false result
     * does not tell the caller whether the screen was shown.
     */
    public static boolean openFeatureRequests() {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            Class<?> featuresRequestClass = FeatureRequestsBridge.loadFeatureRequestsClass();
            Method method = ReflectionUtils.getMethod(featuresRequestClass, "showFeatureRequests");
            // A null lookup result skips the call, and control still reaches the common exit
            // below.
            if (method == null) {
                $jacocoInit[1] = true;
            } else {
                $jacocoInit[2] = true;
                method.invoke(null);
                $jacocoInit[3] = true;
            }
            $jacocoInit[4] = true;
        } catch (ClassNotFoundException e) {
            $jacocoInit[5] = true;
            e.printStackTrace();
            $jacocoInit[6] = true;
        } catch (InvocationTargetException e2) {
            $jacocoInit[7] = true;
            e2.printStackTrace();
            $jacocoInit[8] = true;
        } catch (IllegalAccessException e3) {
            $jacocoInit[9] = true;
            e3.printStackTrace();
            $jacocoInit[10] = true;
        }
        $jacocoInit[11] = true;
        return false;
    }

    /**
     * Forwards the flag to the module's static setter when the lookup returns one, and returns
     * false in every case.
     */
    public static boolean setNewFeatureEmailRequired(boolean required) {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            Class<?> featuresRequestClass = FeatureRequestsBridge.loadFeatureRequestsClass();
            Method method = ReflectionUtils.getMethod(featuresRequestClass, "setNewFeatureEmailFieldRequired");
            if (method == null) {
                $jacocoInit[12] = true;
            } else {
                $jacocoInit[13] = true;
                // Boolean.valueOf boxes the primitive, because Method.invoke takes its arguments
                // as Objects.
                method.invoke(null, Boolean.valueOf(required));
                $jacocoInit[14] = true;
            }
            $jacocoInit[15] = true;
        } catch (ClassNotFoundException e) {
            $jacocoInit[16] = true;
            e.printStackTrace();
            $jacocoInit[17] = true;
        } catch (InvocationTargetException e2) {
            $jacocoInit[18] = true;
            e2.printStackTrace();
            $jacocoInit[19] = true;
        } catch (IllegalAccessException e3) {
            $jacocoInit[20] = true;
            e3.printStackTrace();
            $jacocoInit[21] = true;
        }
        $jacocoInit[22] = true;
        return false;
    }

    /**
     * Follows the same flow as setNewFeatureEmailRequired for the commenter email setting. Probe
     * slots 23 to 33 keep its coverage separate from the other methods.
     */
    public static boolean setCommenterEmailRequired(boolean required) {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            Class<?> featuresRequestClass = FeatureRequestsBridge.loadFeatureRequestsClass();
            Method method = ReflectionUtils.getMethod(featuresRequestClass, "setCommenterEmailFieldRequired");
            if (method == null) {
                $jacocoInit[23] = true;
            } else {
                $jacocoInit[24] = true;
                method.invoke(null, Boolean.valueOf(required));
                $jacocoInit[25] = true;
            }
            $jacocoInit[26] = true;
        } catch (ClassNotFoundException e) {
            $jacocoInit[27] = true;
            e.printStackTrace();
            $jacocoInit[28] = true;
        } catch (InvocationTargetException e2) {
            $jacocoInit[29] = true;
            e2.printStackTrace();
            $jacocoInit[30] = true;
        } catch (IllegalAccessException e3) {
            $jacocoInit[31] = true;
            e3.printStackTrace();
            $jacocoInit[32] = true;
        }
        $jacocoInit[33] = true;
        return false;
    }

    /**
     * A ClassNotFoundException is not handled here. Each public caller catches it, so a missing
     * module only prints a stack trace.
     */
    private static Class<?> loadFeatureRequestsClass() throws ClassNotFoundException {
        boolean[] $jacocoInit = $jacocoInit();
        Class<?> cls = Class.forName("com.instabug.featuresrequest.FeatureRequests");
        $jacocoInit[34] = true;
        return cls;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = probes;
        // Later calls reuse the cached array, so probe indices across all methods must stay below
        // 35. The highest index in use is 34.
        if (zArr != null) {
            return zArr;
        }
        boolean[] a = e.a(-4982406700849153889L, "com/instabug/library/temp/InstabugFeatureRequests", 35);
        probes = a;
        return a;
    }
}
