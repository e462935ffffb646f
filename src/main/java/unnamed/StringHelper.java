package unnamed;

/**
 * String-building helper that the toString() methods of merged library value classes call
 * (RateLimit, RelativeCornerSize): appends the last value and the closing text, then builds.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
