/*
 * Forwards a throwable and a grouping-strategy string to a crash-reporting class that is found by
 * name at run time, so this code compiles and runs whether or not that module is on the classpath.
 * reportCrash loads the class, looks up its static two-argument method and invokes it. A missing
 * class, an exception thrown by the target or an access failure is printed and swallowed. Each
 * method also marks entries in a boolean array of coverage probes that is created once, on first
 * use.
 */
package com.instabug.library.bridge;

import com.instabug.library.ReflectionUtils;

import org.jacoco.agent.rt.internal_8ff85ea.e;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CrashReportingBridge {

    // JaCoCo offline-instrumentation probe array
    private static transient boolean[] probes;

    public static void reportCrash(Throwable ex, String groupingStrategy) {
        final boolean[] $jacocoInit = $jacocoInit();
        try {
            Class<?> crashReportingClass = CrashReportingBridge.loadCrashReportingClass();
            Method method = ReflectionUtils.getMethod(crashReportingClass, "reportException", Throwable.class, String.class);
            // A null lookup result means no matching method was found, so the call is skipped
            // without raising anything.
            if (method == null) {
                $jacocoInit[1] = true;
            } else {
                $jacocoInit[2] = true;
                // The null receiver makes this a static call, and the two arguments must match the
                // Throwable and String types given to the lookup.
                method.invoke(null, ex, groupingStrategy);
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
    }

    private static Class<?> loadCrashReportingClass() throws ClassNotFoundException {
        boolean[] $jacocoInit = $jacocoInit();
        Class<?> cls = Class.forName("com.instabug.crash.CrashReporting");
        $jacocoInit[23] = true;
        return cls;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = probes;
        // After the first call the cached array is returned, so every method shares one 24-slot
        // array.
        if (zArr != null) {
            return zArr;
        }
        boolean[] a = e.a(-7468639051350672304L, "com/instabug/library/temp/InstabugCrash", 24);
        probes = a;
        return a;
    }
}
