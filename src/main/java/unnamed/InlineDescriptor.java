/*
 * Describes an inline class on top of GeneratedDescriptor, always marking itself inline, defining
 * equality field by field against another InlineDescriptor, and deriving its hash from the
 * superclass.
 */
package unnamed;

import java.util.Arrays;

/**
 * A descriptor for inline classes. Two inline descriptors are equal when their names,
 * type parameter descriptors and element names and descriptors match.
 */
public final class InlineDescriptor extends GeneratedDescriptor {
    public final boolean inline;

    @Override
    public final boolean isInline() {
        return inline;
    }

    public InlineDescriptor(String name, SerializerSource generatedSerializer) {
        super(name, generatedSerializer, 1);
        this.inline = true;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks run in a fixed order: identity, type, name, inline flag, the lazily computed
        // descriptor arrays, element count, then each element's a() and e() values by index; the
        // first mismatch returns false.
        if (this == other) return true;
        if (!(other instanceof InlineDescriptor)) return false;
        vs2 otherDescriptor = (vs2) other;
        if (!this.name.equals(otherDescriptor.a())) return false;
        InlineDescriptor otherInline = (InlineDescriptor) other;
        if (!otherInline.inline) return false;
        if (!Arrays.equals((vs2[]) lazyDescriptors.getValue(), (vs2[]) otherInline.lazyDescriptors.getValue())) return false;
        if (otherDescriptor.f() != this.elementCount) return false;
        for (int index = 0; index < elementCount; index++) {
            if (!Equality.areEqual(i(index).a(), otherDescriptor.i(index).a())
                    || !Equality.areEqual(i(index).e(), otherDescriptor.i(index).e())) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Scales the superclass hash by 31, so a superclass hash of 2 gives 62.
        return super.hashCode() * 31;
    }
}
