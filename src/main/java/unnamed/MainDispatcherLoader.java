/*
 * Sets the static main coroutine dispatcher once, when the class loads. It runs the candidate
 * DispatcherFactory list through a sequence wrapper and keeps the first candidate. If one exists
 * and Android's main Looper is available, it wraps a handler for that looper. In the other cases
 * it reports through Logger2.raise and leaves the dispatcher null.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final CoroutineContextHolder mainDispatcher;

    static {
        CoroutineContextHolder dispatcher;
        int runtimeValue = RuntimeDefaults.VALUE;
        String systemProp = null;
        // A SecurityManager may forbid reading system properties. That case is ignored and leaves
        // systemProp null.
        try {
            systemProp = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (systemProp != null) {
            Boolean.parseBoolean(systemProp);
        }
        Iterator factories;
        try {
            // The candidate list is built from a single DispatcherFactory. Any failure while
            // building it is rethrown as a ServiceConfigurationError, which is the error type used
            // when loading services.
            factories = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Iterator candidatesLookup = ((Iterable) SequenceHelpers.toIterable(new SequenceWrapper(new IteratorSequence(factories, 2)))).iterator();
        DispatcherFactory service = null;
        // The first candidate becomes the service. The do-while only advances the iterator and
        // does not change that choice.
        if (candidatesLookup.hasNext()) {
            service = (DispatcherFactory) candidatesLookup.next();
            if (candidatesLookup.hasNext()) {
                // the remaining candidates are still consumed
                do {
                    candidatesLookup.next();
                } while (candidatesLookup.hasNext());
            }
        }
        if (service != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                // The holder wraps a handler bound to the main Looper, so work posted through it
                // runs on the Android main thread.
                dispatcher = new CoroutineContextHolder(LooperHandlers.handlerFor(mainLooper), false);
            } else {
                Logger2.raise("The main looper is not available");
                dispatcher = null;
            }
        } else {
            Logger2.raise("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            dispatcher = null;
        }
        // mainDispatcher is null whenever either error branch ran and Logger2.raise returned
        // normally.
        mainDispatcher = dispatcher;
    }
}
