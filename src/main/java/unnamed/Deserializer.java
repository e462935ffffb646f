/*
 * Contract for producing an object from a qc0 decoder, also exposing a vs2 descriptor.
 */
package unnamed;

public interface Deserializer {
    Object deserialize(qc0 decoder);

    vs2 getDescriptor();
}
