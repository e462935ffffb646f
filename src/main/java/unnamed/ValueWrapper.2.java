package unnamed;

/**
 * A token that carries an arbitrary value together with an integer code.
 */
public final class ValueWrapper extends Token
  {
    public final Object value;
    public final int code;

    public ValueWrapper(Object value, int code) {
      this.value = value;
      this.code = code;
    }

  }
