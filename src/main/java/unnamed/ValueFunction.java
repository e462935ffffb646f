package unnamed;

/**
 * Represents a function that produces an output value based on the input value.
 */
public interface ValueFunction {
    /**
     * Applies this function to the given argument.
     *
     * @param input the function argument
     * @return the function result
     */
    Object apply(Object input);
}
