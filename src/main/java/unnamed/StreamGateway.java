/*
 * Creates streams keyed by a long id and dispatches events to them by that id.
 */
package unnamed;

public interface StreamGateway {

    StreamHandle createStream(long streamId, StreamConfig config,
            StreamScope scope);

    void dispatch(long streamId, StreamEvent event);
}
