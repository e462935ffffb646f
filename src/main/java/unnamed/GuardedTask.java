package unnamed;

/** Work run inside a store's critical section; its answer is handed back. */
public interface GuardedTask {
    Object execute();
}
