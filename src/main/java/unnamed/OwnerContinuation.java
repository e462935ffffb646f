/*
 * Continuation that records the resumed result and sets the sign bit of label, keeping its other
 * bits. It then re-enters the owner's resume, passing itself as the last argument.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
   public Object result;
   public final SuspendingOwner owner;
   public int label;

   public OwnerContinuation(SuspendingOwner owner, ContinuationBase continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, null, null, this);
   }
}
