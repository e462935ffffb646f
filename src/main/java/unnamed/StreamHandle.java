package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** A scheduled task that dispose() cancels. */
public interface StreamHandle extends DisposableHandle {
}
