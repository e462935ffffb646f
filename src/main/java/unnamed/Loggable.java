/*
 * Marker interface: a Component that declares no further members.
 */
package unnamed;

public interface Loggable extends Component {}
