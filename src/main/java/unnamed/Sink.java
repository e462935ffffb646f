/*
 * Interface that extends SinkBase without adding any members.
 */
package unnamed;

public interface Sink extends SinkBase {
}
