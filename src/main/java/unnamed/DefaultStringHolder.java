/*
 * Builds one shared EntrySpec when the class loads, using STRING for both of its types and an
 * empty-string default.
 */
package unnamed;

public abstract class DefaultStringHolder {
    public static final EntrySpec emptyStringField;

    static {
        WireType stringType = FieldType.STRING;
        emptyStringField = new EntrySpec(stringType, stringType, "");
    }
}
