/*
 * Wraps a type descriptor and reports its name as the descriptor's serial name with "Array"
 * appended, built once.
 */
package unnamed;

public final class ArrayTypeName extends DescriptorWrapper {
    public final String arrayName;

    public ArrayTypeName(TypeDescriptor serialDescriptor) {
        super(serialDescriptor);
        this.arrayName = serialDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getName() {
        return this.arrayName;
    }
}
