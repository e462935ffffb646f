/*
 * Serves an array to one subscriber, either pushed in response to request calls or pulled through
 * poll. The index field marks the next element for both paths. The inherited atomic count holds
 * outstanding demand. The volatile cancelled flag is read between elements, so a cancel from
 * another thread stops emission at the next step.
 */
package unnamed;

// Emits the elements of an array on request; mode 0 emits to a conditional subscriber
public final class ArraySubscription extends QueueSubscriptionBase {
    /**
     * 0 selects the tryOnNext path, where a rejected element uses up its array slot but not the
     * demand; every other value uses plain onNext.
     */
    public final int mode;
    public final SubscriberSink downstream;
    public final Object[] array;
    public int index;
    public volatile boolean cancelled;

    public ArraySubscription(SubscriberSink actual, Object[] array, int mode) {
        this.mode = mode;
        this.downstream = actual;
        this.array = array;
    }

    /**
     * Always grants 1 whatever mode is asked for, so the consumer may drain the array with poll,
     * isEmpty and clear instead of request.
     */
    @Override
    public final int requestFusion(int requestedMode) {
        return 1;
    }

    /**
     * Returns null once index reaches the end; a null element is passed to requireNonNull with the
     * same message the push paths send.
     */
    @Override
    public final Object poll() {
        int i = this.index;
        Object[] array1 = this.array;
        if (i == array1.length) {
            return null;
        }
        this.index = i + 1;
        Object value = array1[i];
        SessionExecutor.requireNonNull(value, "array element is null");
        return value;
    }

    @Override
    public final boolean isEmpty() {
        return this.index == this.array.length;
    }

    /**
     * Moving index to the end makes isEmpty true and poll return null from then on.
     */
    @Override
    public final void clear() {
        this.index = this.array.length;
    }

    @Override
    public final void request(long n) {
        // Only the call for which add returns 0 runs an emission loop; other calls just add
        // demand, which a running loop picks up through get().
        if (RequestValidator.validate(n) && DefaultExecutorFactory.add(this, n) == 0L) {
            // A request of Long.MAX_VALUE skips counting: the remaining elements are pushed in one
            // pass, checking cancelled before each one and before onComplete.
            if (n == Long.MAX_VALUE) {
                switch (this.mode) {
                    case 0: {
                        Object[] array1 = this.array;
                        int length = array1.length;
                        ConditionalSink emitter = (ConditionalSink) this.downstream;
                        int index = this.index;
                        while (true) {
                            boolean isCancelled = this.cancelled;
                            // At the end, onComplete is sent only if no cancel arrived; a null
                            // element ends the stream with a NullPointerException instead.
                            if (index == length) {
                                if (!isCancelled) {
                                    emitter.onComplete();
                                }
                                break;
                            }
                            if (isCancelled) {
                                break;
                            }
                            Object value = array1[index];
                            if (value == null) {
                                emitter.onError(new NullPointerException("array element is null"));
                                break;
                            }
                            emitter.tryOnNext(value);
                            index++;
                        }
                        break;
                    }
                    default: {
                        Object[] array1 = this.array;
                        int length = array1.length;
                        SubscriberSink emitter = this.downstream;
                        int index = this.index;
                        while (true) {
                            boolean isCancelled = this.cancelled;
                            if (index == length) {
                                if (!isCancelled) {
                                    emitter.onComplete();
                                }
                                break;
                            }
                            if (isCancelled) {
                                break;
                            }
                            Object value = array1[index];
                            if (value == null) {
                                emitter.onError(new NullPointerException("array element is null"));
                                break;
                            }
                            emitter.onNext(value);
                            index++;
                        }
                        break;
                    }
                }
                return;
            }
            // Bounded demand: emit until emitted equals n or the array runs out, then reconcile
            // with the shared count.
            bounded: switch (this.mode) {
                case 0: {
                    Object[] array1 = this.array;
                    int length = array1.length;
                    int index = this.index;
                    ConditionalSink emitter = (ConditionalSink) this.downstream;
                    while (true) {
                        long emitted = 0L;
                        while (true) {
                            if (emitted != n && index != length) {
                                if (this.cancelled) {
                                    break bounded;
                                }
                                Object value = array1[index];
                                if (value == null) {
                                    emitter.onError(new NullPointerException("array element is null"));
                                    break bounded;
                                }
                                // Only an accepted element counts toward demand; with n = 2 over
                                // [a, b, c] and a rejected, b and c are accepted, index reaches 3
                                // and the stream completes.
                                if (emitter.tryOnNext(value)) {
                                    emitted++;
                                }
                                index++;
                            } else {
                                if (index == length) {
                                    if (!this.cancelled) {
                                        emitter.onComplete();
                                    }
                                    break bounded;
                                }
                                // Re-read the demand; if more arrived meanwhile, emission goes on
                                // in this round without touching the count.
                                n = get();
                                if (emitted == n) {
                                    // index is stored before the demand is reduced, so a request
                                    // that finds the count back at 0 resumes from the right
                                    // element instead of resending earlier ones. Example:
                                    // request(2) on five elements leaves index 2 and count 0; a
                                    // later request(3) sends elements 2 to 4 and completes.
                                    this.index = index;
                                    n = addAndGet(-emitted);
                                    // A non-zero remainder is demand added during this round; the
                                    // outer loop starts a new round with emitted reset to 0 and n
                                    // set to it.
                                    if (n == 0L) {
                                        break bounded;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                default: {
                    Object[] array1 = this.array;
                    int length = array1.length;
                    int index = this.index;
                    SubscriberSink emitter = this.downstream;
                    while (true) {
                        long emitted = 0L;
                        while (true) {
                            if (emitted != n && index != length) {
                                if (this.cancelled) {
                                    break bounded;
                                }
                                Object value = array1[index];
                                if (value == null) {
                                    emitter.onError(new NullPointerException("array element is null"));
                                    break bounded;
                                }
                                emitter.onNext(value);
                                emitted++;
                                index++;
                            } else {
                                if (index == length) {
                                    if (!this.cancelled) {
                                        emitter.onComplete();
                                    }
                                    break bounded;
                                }
                                n = get();
                                if (emitted == n) {
                                    this.index = index;
                                    n = addAndGet(-emitted);
                                    if (n == 0L) {
                                        break bounded;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only sets the flag; the running loop stops at its next check and sends no further signal.
     */
    @Override
    public final void cancel() {
        this.cancelled = true;
    }
}
