package unnamed;

public interface FlowCollector {
    Object emit(Object obj, Continuation2 continuation2);
}
