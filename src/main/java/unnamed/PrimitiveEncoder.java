/*
 * Writes an item to an EncoderContext as a string when kind is 0, and as a Boolean for any other
 * kind; an item of the wrong type fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveEncoder implements ItemEncoder{

    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object item, Object writer) throws IOException {
        switch (kind) {
            case 0:
                String term = (String) item;
                ((EncoderContext) writer).addString(term);
                break;
            default:
                Boolean flag = (Boolean) item;
                ((EncoderContext) writer).addBoolean(flag);
                break;
        }
    }

}
