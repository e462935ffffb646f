/*
 * Abstract base type that combines the TaskCallback and StateCallback interfaces and adds no
 * members of its own.
 */
package unnamed;

public abstract class CompositeHandler implements TaskCallback, StateCallback
{
}
