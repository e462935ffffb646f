package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind 16: the consumer of a CraftyApiClient built from a scope: takes the queued messages one at a
 * time and hands each to the consumer block, until no message is pending.
 */
public final class CoroutineTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public CoroutineTaskLambda(Object owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineTaskLambda(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutineTaskLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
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
