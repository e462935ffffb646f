/*
 * Converts objects to and from String form through serialize and deserialize.
 */
package unnamed;

public interface Serializer2 {
    Object deserialize(String str);

    String serialize(Object obj);
}
