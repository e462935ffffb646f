package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * StringBuilder and JSONObject helpers the shrinker outlined from data-class toString() methods and
 * JSON event bodies.
 */
public final class JsonBuilder {
    private JsonBuilder() {
    }

    public static JSONObject json(String key, Object value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    public static JSONObject create(String key, Object value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    public static JSONObject objectOf(String key, Object value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendMixed(StringBuilder sb, Object a, String s, Object b, String t) {
        sb.append(a).append(s).append(b).append(t);
    }

    public static void appendIntPairs(StringBuilder sb, Object a, String s, Object b, String t) {
        sb.append(a).append(s).append(b).append(t);
    }

    public static void appendIntPair(StringBuilder sb, Object a, String s, Object b, String t) {
        sb.append(a).append(s).append(b).append(t);
    }

    public static String finish(StringBuilder sb, Object a, String s, Object b, String t) {
        return sb.append(a).append(s).append(b).append(t).toString();
    }

    public static String finishPair(StringBuilder sb, Object a, String s, Object b, String t) {
        return sb.append(a).append(s).append(b).append(t).toString();
    }

    public static StringBuilder builderOf(int i, String pre, String post) {
        return new StringBuilder(pre).append(i).append(post);
    }

    public static String joinToUrl(StringBuilder sb, String s1, Object a, String s2, Object b) {
        return sb.append(s1).append(a).append(s2).append(b).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
