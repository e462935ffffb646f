package unnamed;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small string and JSON helpers that the shrinker outlined from the app's data classes and requests.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static void appendPair(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendStrings(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String finish(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String join(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String joinPaths(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static JSONObject jsonObjectOf(String key, Object value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    public static JSONObject jsonWith(String key, Object value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    public static JSONObject objectWith(String key, Object value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    public static JSONObject putPairsToString(JSONObject o, String k1, Object v1, String k2, Object v2) throws JSONException {
        return o.put(k1, v1).put(k2, v2);
    }

    public static String putAndStringify(JSONObject o, String k1, Object v1, String k2, Object v2) throws JSONException {
        return o.put(k1, v1).put(k2, v2).toString();
    }

    public static float lerp(float a, float b, float f, float c) {
        return (a - b) * f + c;
    }

    public static boolean hasKnownSize(Object x) {
        return x instanceof Collection;
    }

    public static int ordinalOf(Enum<?> e) {
        return e.ordinal();
    }

    public static int hash(Object x) {
        return x.hashCode();
    }
}
