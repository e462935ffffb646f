/*
 * Abstract subtype of TransitionState that adds no members of its own.
 */
package unnamed;

public abstract class BaseTransitionState extends TransitionState {}
