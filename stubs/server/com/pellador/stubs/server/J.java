package com.pellador.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend, which can't be had (see ApiServer): JSON building
 * helpers; replies are plain maps and lists that Gson writes out.
 */
final class J {
    private J() {
    }

    /** An object from key, value pairs; null values are left out. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            if (kv[k + 1] != null) {
                m.put((String) kv[k], kv[k + 1]);
            }
        }
        return m;
    }

    static List<Object> list() {
        return new ArrayList<>();
    }

    /** A score as the app parses it: "85" when whole, else "72.5". */
    static String score(double value) {
        double rounded = Math.round(value * 10) / 10.0;
        return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded);
    }

    /** A percentage 0..100 of part in whole, 0 when whole is 0. */
    static int percent(double part, double whole) {
        return whole <= 0 ? 0 : (int) Math.min(100, Math.round(part * 100 / whole));
    }
}
