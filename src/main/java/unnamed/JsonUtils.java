/*
 * Helpers for JSON tree values: a shared descriptor for unquoted literals, an error for an element
 * of the wrong kind, and strict conversion of a literal to a Java int.
 */
package unnamed;

public abstract class JsonUtils {
    public static final InlineDescriptor unquotedLiteralDescriptor;

    static {
        unquotedLiteralDescriptor = BufferChecks.createInlineDescriptor(TextSerializer.INSTANCE, "kotlinx.serialization.json.JsonUnquotedLiteral");
    }

    public static final void throwUnexpectedElement(final JsonTreeElement element, final String s) {
        throw new IllegalArgumentException("Element " + ClassRefs.kotlinClassOf(element.getClass()) + " is not a " + s);
    }

    public static final int parseStrictInt(final JsonLiteralValue literal) {
        long k;
        try {
            k = new NumberLexer(literal.getContent()).readLong();
        }
        catch (JsonDecodeException exception) {
            // A syntax error becomes a NumberFormatException with the same message, so callers
            // handle one exception type for both bad text and out-of-range values.
            throw new NumberFormatException(exception.getMessage());
        }
        // The text is parsed as a long first, so "2147483648" parses but fails this check and is
        // rejected instead of wrapping to a negative int.
        if (-2147483648L <= k && k <= 2147483647L) {
            return (int)k;
        }
        throw new NumberFormatException(literal.getContent() + " is not an Int");
    }
}
