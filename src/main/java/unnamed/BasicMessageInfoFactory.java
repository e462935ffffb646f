package unnamed;

/** The plain message-info source; DEFAULT is consulted first by a composite source. */
public class BasicMessageInfoFactory implements MessageInfoSource {
    public static final BasicMessageInfoFactory DEFAULT = new BasicMessageInfoFactory(0);
    public final int kind;

    public BasicMessageInfoFactory(int kind) {
        this.kind = kind;
    }
}
