/*
 * Callable that runs one of four jobs, chosen by kind: writing cached text, calling
 * FcmBroadcastProcessor.b, reading a parsed cache message, or writing a serialized message. Any
 * kind above 2 writes a message. The meaning of first and second depends on kind, and each helper
 * casts them to the types it expects, so a mismatch fails with ClassCastException. File reads and
 * writes hold a lock on the owning object, either the file reference or the factory, so tasks on
 * the same file do not interleave.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument pairs by kind: 0 takes a CacheHolder2 and a CacheContent, 1 a Context and an
     * Intent, 2 an AuthFlowFactory and a CacheCodec, and any other value an AuthFlowFactory and a
     * SerializableMessage.
     */
    public FileTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    private final Object writeCacheContent() throws IOException {
        CacheHolder2 cacheHolder2 = (CacheHolder2) this.first;
        CacheContent cacheContent = (CacheContent) this.second;
        CacheFileRef cacheFileRef = cacheHolder2.fileRef;
        synchronized (cacheFileRef) {
            // Mode 0 is Context.MODE_PRIVATE, so each write replaces the file instead of appending
            // to it.
            FileOutputStream openFileOutput = cacheFileRef.context.openFileOutput(cacheFileRef.fileName, 0);
            try {
                // Content is written as the UTF-8 bytes of its toString form. The stream is closed
                // in finally even if the write fails.
                openFileOutput.write(cacheContent.content.toString().getBytes("UTF-8"));
            } finally {
                openFileOutput.close();
            }
        }
        return null;
    }

    private final Object readCache() throws IOException {
        AuthFlowFactory authFlowFactory = (AuthFlowFactory) this.first;
        CacheCodec cacheCodec = (CacheCodec) this.second;
        // Takes the same lock as writeMessage, so this read cannot overlap a write made by that
        // method on the same factory.
        synchronized (authFlowFactory) {
            try {
                try {
                    FileInputStream openFileInput = authFlowFactory.application.openFileInput(authFlowFactory.appId);
                    try {
                        MessageParser messageParser = (MessageParser) cacheCodec;
                        messageParser.getClass();
                        ParserRegistry registry = MessageParser.defaultRegistry;
                        // With a null stream, the parser gets a byte input over EmptyBytes.EMPTY
                        // instead of a stream.
                        CodedInput input = openFileInput == null ? CodedInput.fromBytes(EmptyBytes.EMPTY, 0, EmptyBytes.EMPTY.length, false) : new StreamInput(openFileInput);
                        CacheResult cacheResult = (CacheResult) messageParser.parsePartialFrom(input, registry);
                        input.checkLastTag(0);
                        MessageParser.checkMessageInitialized(cacheResult);
                        if (openFileInput != null) {
                            openFileInput.close();
                        }
                        return cacheResult;
                    } catch (Throwable th) {
                        if (openFileInput != null) {
                            try {
                                openFileInput.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                } catch (InvalidCacheException e) {
                    Logger3.log("Recoverable exception while reading cache: " + e.getMessage());
                    return null;
                }
            } catch (FileNotFoundException e2) {
                Logger3.log("Recoverable exception while reading cache: " + e2.getMessage());
                return null;
            }
        }
    }

    private final Object writeMessage() throws IOException {
        AuthFlowFactory authFlowFactory = (AuthFlowFactory) this.first;
        SerializableMessage message = (SerializableMessage) this.second;
        synchronized (authFlowFactory) {
            FileOutputStream openFileOutput = authFlowFactory.application.openFileOutput(authFlowFactory.appId, 0);
            try {
                // The stream is closed after a successful write, or inside the catch before the
                // error is rethrown.
                openFileOutput.write(message.toBytes());
            } catch (Throwable th) {
                if (openFileOutput != null) {
                    try {
                        openFileOutput.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            openFileOutput.close();
        }
        // Returns the message that was written, whereas kind 0 returns null.
        return message;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return writeCacheContent();
            case 1:
                // Kind 1 passes the Context and Intent to FcmBroadcastProcessor.b and returns its
                // result.
                return FcmBroadcastProcessor.b((Context) this.first, (Intent) this.second);
            case 2:
                return readCache();
            default:
                return writeMessage();
        }
    }
}
