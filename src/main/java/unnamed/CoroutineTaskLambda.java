package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind 7: a click on a generation in the AI generations grid (value is its id, owner the grid's
 * adapter). Kind 22: the same for a thumbnail adapter (owner the adapter, value the text).
 * Kind 16: the consumer of a CraftyApiClient built from a scope: takes the queued messages one at a
 * time and hands each to the consumer block, until no message is pending.
 */
public final class CoroutineTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object value;
    public final int kind;

    public CoroutineTaskLambda(Object owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.value = null;
        this.kind = kind;
    }

    /** Kinds 7 and 22: the clicked item's value and the adapter it belongs to. */
    public CoroutineTaskLambda(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        // Kind 7 is built as (id, adapter), kind 22 as (adapter, text).
        this.owner = kind == 7 ? second : first;
        this.value = kind == 7 ? first : second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (this.kind == 7) {
            return new CoroutineTaskLambda(this.value, this.owner, continuation, 7);
        }
        if (this.kind == 22) {
            return new CoroutineTaskLambda(this.owner, this.value, continuation, 22);
        }
        return new CoroutineTaskLambda(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutineTaskLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.kind == 7) {
            ((MembershipOnboardingAnimationView) this.owner).onGenerationClick((String) this.value);
            return Unit.INSTANCE;
        }
        if (this.kind == 22) {
            ((CoroutineHost) this.owner).onItemClick((String) this.value);
            return Unit.INSTANCE;
        }
        CraftyApiClient actor = (CraftyApiClient) this.owner;
        TaskChannel channel = (TaskChannel) actor.queue;
        AtomicInteger pending = (AtomicInteger) actor.state;
        ConsumerBlock consumer = (ConsumerBlock) actor.helper;
        do {
            consumer.consume(channel.poll());
        } while (pending.decrementAndGet() != 0);
        return Unit.INSTANCE;
    }
}
