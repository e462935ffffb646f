/*
 * A CancellationException subtype that carries only its message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestCancelledException extends CancellationException {
    public RequestCancelledException(String str) {
        super(str);
    }
}
