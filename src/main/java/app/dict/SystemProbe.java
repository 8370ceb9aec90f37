/*
 * Answers a small query chosen by kind each time invoke is called. Kind 0 gives the current
 * wall-clock time in milliseconds. Kind 1 reports whether the device CPU qualifies. Kinds 2 and
 * above return X2.l_2.a. The CPU check reads the ABI list and, on arm64, the feature flags in
 * /proc/cpuinfo.
 */
package app.dict;

import android.os.Build;

import java.io.File;
import java.util.ArrayList;

public final class SystemProbe implements functions.ClickAction {
    public final int kind;

    public SystemProbe(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean supported = true;
        kotlin.Unit unit = X2.l_2.a;
        switch (kind) {
            case 0:
                return System.currentTimeMillis();
            case 1:
                {
                    // x86_64 always passes; arm64 needs dot-product and half-precision SIMD in /proc/cpuinfo.
                    String[] abis = Build.SUPPORTED_ABIS;
                    // If the primary ABI is "x86_64", the result is true; otherwise, without
                    // "arm64-v8a" anywhere in the list, it is false.
                    if (!l3.i_2.a(abis.length == 0 ? null : abis[0], "x86_64")) {
                        if (!Y2.l_2.u0(abis, "arm64-v8a")) {
                            supported = false;
                        } else {
                            Object result;
                            try {
                                ArrayList lines = i3.k_2.m(new File("/proc/cpuinfo"));
                                ArrayList featureLines = new ArrayList<>();
                                int size = lines.size();
                                int index = 0;
                                while (index < size) {
                                    Object line = lines.get(index);
                                    index++;
                                    // Only lines matched by t3.r_2.x against "Features" are kept.
                                    if (t3.r_2.x((String) line, "Features", false)) {
                                        featureLines.add(line);
                                    }
                                }
                                // Lines from every core are joined with spaces, so a flag present
                                // on any line counts.
                                String features = Y2.m_2.u0(featureLines, " ", null, null, null, 62);
                                if (!t3.k_2.D(features, "asimddp") || !t3.k_2.D(features, "fphp") || !t3.k_2.D(features, "asimdhp")) {
                                    supported = false;
                                }
                                result = supported;
                            } catch (Throwable e) {
                                result = a.a_2.u(e);
                            }
                            Boolean fallback = Boolean.FALSE;
                            // Any failure while reading or parsing /proc/cpuinfo yields false.
                            supported = (Boolean) (result instanceof X2.g_2 ? fallback : result);
                        }
                    }
                    return supported;
                }
            case 2:
                {
                    return unit;
                }
            default:
                {
                    return unit;
                }
        }
    }
}
