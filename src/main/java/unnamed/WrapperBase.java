package unnamed;

/** A state that carries a value. */
public abstract class WrapperBase implements Token {
}
