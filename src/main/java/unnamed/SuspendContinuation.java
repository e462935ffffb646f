/*
 * Holds saved locals and the resume point for a suspended read on ByteSink. invokeSuspend stores
 * the resumed value, sets the top bit of label, and calls read again with this object so read can
 * continue from the saved state.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SuspendContinuation extends ContinuationBase {
   public ByteSink L$0;
   public ByteSink L$1;
   public ChannelState L$2;
   public ByteSink L$3;
   public ByteSink L$4;
   public BufferCapacity L$5;
   public BufferCapacity L$6;
   public ByteBuffer L$7;
   public ByteSink L$8;
   public long J$0;
   public long J$1;
   public boolean Z$0;
   public Object result;
   public int label;
   public final ByteSink this$0;

   public SuspendContinuation(ByteSink outer, ContinuationBase completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.read(null, 0L, this);
   }
}
