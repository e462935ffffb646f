/*
 * One class that implements many small callback and factory interfaces, with kind choosing how the
 * shared methods behave. release closes a ParcelFileDescriptor for kind 0 and shuts down an
 * executor for other kinds. create makes a named cached thread pool for kind 6. getWeight and
 * toString also branch on kind. Static helpers turn protobuf text, action and button messages into
 * CacheKey, ScopeKeyHolder and ActionModel values. Each helper logs through Logger2 and returns
 * null when a required color or text is missing.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SwitchableAdapter implements
        FileDescriptorOpener, OpenHelperFactory, ValueConsumer, ByteConverter, ResourceFactory, ProviderAccess, ProxySupplier,
        StringConverter, InstallDiagnostics, ProgressListener, StorageGuard, ScrollProgressListener, ValueFilter, LoaderFactory {

    /**
     * volatile, so a SwitchableAdapter assigned on one thread is visible to readers on other
     * threads without locking.
     */
    public static volatile SwitchableAdapter instance;
    public final int kind;

    public SwitchableAdapter(int kind) {
        this.kind = kind;
    }

    // buffer size is clamped between 4 KiB and 1 MiB
    public static BoundedBuffer createBuffer(int size) {
        // For example, a request for 100 bytes gets 4096, a request for 2,000,000 gets 1048576,
        // and 65536 is kept as is.
        int min = Math.min(1048576, Math.max(4096, size));
        return new BoundedBuffer(new BufferSource(), min);
    }

    /**
     * Returns null when the color is empty. The text may be empty, in which case the CacheKey is
     * built with a null text and the non-empty color.
     */
    public static CacheKey buildText(TextProto model) {
        String color = null;
        if (!TextUtils.isEmpty(model.getColor())) {
            color = model.getColor();
        }

        String text = null;
        if (!TextUtils.isEmpty(model.getText())) {
            text = model.getText();
        }

        if (!TextUtils.isEmpty(color)) {
            return new CacheKey(text, color);
        }

        Logger2.logError("Text model must have a color");
        return null;
    }

    public static ScopeKeyHolder createBuilder(ActionProto builder) {
        ScopeKeyHolder helper = new ScopeKeyHolder(1, false);

        // The url is set only when the action URL is non-empty. Otherwise the builder keeps its
        // default url, which this code does not set.
        if (!TextUtils.isEmpty(builder.getActionUrl())) {
            String actionUrl = builder.getActionUrl();
            if (!TextUtils.isEmpty(actionUrl)) {
                helper.url = actionUrl;
            }
        }

        return helper;
    }

    public static ActionModel buildButton(ActionProto builder, ButtonProto model) {
        ScopeKeyHolder helper = createBuilder(builder);

        // A button equal to ButtonProto's default instance counts as absent. The result then
        // carries only the action URL and the button that createBuilder left.
        if (!model.equals(ButtonProto.getDefaultInstance())) {
            String color = null;
            if (!TextUtils.isEmpty(model.getButtonColor())) {
                color = model.getButtonColor();
            }

            CacheKey text = null;
            if (model.hasText()) {
                TextProto textModel = model.getText();
                String value = null;
                if (!TextUtils.isEmpty(textModel.getText())) {
                    value = textModel.getText();
                }

                String textColor = null;
                if (!TextUtils.isEmpty(textModel.getColor())) {
                    textColor = textModel.getColor();
                }

                // A text without a color makes the whole button invalid. The method returns null
                // even when the button has its own color.
                if (!TextUtils.isEmpty(textColor)) {
                    text = new CacheKey(value, textColor);
                } else {
                    Logger2.logError("Text model must have a color");
                    return null;
                }
            }

            // A button needs both a non-empty color and a text. For example, a color with no text
            // sub-message logs "Button model must have text" and returns null.
            if (!TextUtils.isEmpty(color)) {
                if (text == null) {
                    Logger2.logError("Button model must have text");
                    return null;
                }

                helper.button = new ButtonModel(text, color);
            } else {
                Logger2.logError("Button model must have a color");
                return null;
            }
        }

        return new ActionModel((String) helper.url, (ButtonModel) helper.button);
    }

    @Override
    public Class getType() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void accept(Object value) {
        // no-op
    }

    @Override
    public void release(Object resource) {
        // kind 0 closes the resource as a ParcelFileDescriptor. Every other kind casts it to
        // ExecutorService and shuts it down. Any failure is thrown on through rethrow, with no
        // wrapping.
        switch (kind) {
            case 0: {
                try {
                    ((ParcelFileDescriptor) resource).close();
                } catch (Throwable t) {
                    throw rethrow(t);
                }
                break;
            }
            default: {
                try {
                    ((ExecutorService) (Executor) resource).shutdown();
                } catch (Throwable t) {
                    throw rethrow(t);
                }
                break;
            }
        }
    }

    @Override
    public Object create() {
        // kind 6 makes a cached pool whose threads are named from the "grpc-default-executor-%d"
        // pattern. Every other kind returns a new DefaultResource.
        if (kind == 6) {
            return Executors.newCachedThreadPool(ThreadFactoryHelper.named("grpc-default-executor-%d"));
        }
        return new DefaultResource();
    }

    @Override
    public OpenHelper createInstance(OpenHelperConfig params) {
        // Copies the context, name, callback and the two flags from the config into a new
        // DatabaseOpenHelper.
        return new DatabaseOpenHelper(
                (Context) params.context,
                (String) params.name,
                (OpenCallback) params.callback,
                params.noBackupDirectory,
                params.allowDataLoss
        );
    }

    @Override
    public String toStringValue(Object value) {
        return (String) value;
    }

    @Override
    public boolean check(Object value) {
        // Both branches only call getClass, which throws NullPointerException on a null value. Any
        // non-null value passes.
        if (kind == 14) {
            value.getClass();
        } else {
            value.getClass();
        }
        return true;
    }

    @Override
    public int getWeight(Object value) {
        int priority;
        // For kind 14 the weight is 8 when android.app.Application can be loaded through the class
        // loader of PlatformChannelProvider, which means an Android runtime, and 3 otherwise.
        // Every other kind returns 5.
        if (kind == 14) {
            value.getClass();
            ClassLoader loader = PlatformChannelProvider.class.getClassLoader();
            try {
                // Passing false means the class is only looked up and not initialized, so this
                // probe runs no static code.
                Class.forName("android.app.Application", false, loader);
                priority = 8;
            } catch (Exception e) {
                priority = 3;
            }
            return priority;
        } else {
            value.getClass();
            return 5;
        }
    }

    @Override
    public Object get() {
        return ProxySelector.getDefault();
    }

    @Override
    public Object openFile(File file) throws FileNotFoundException {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, so the descriptor is read-only. A
        // missing file throws FileNotFoundException.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public void onResultReceived(boolean success, int before, int size, int diff) {
    }

    @Override
    public void logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void logResult(int resultCode, Object error) {
        String result = "";
        // Codes that are not listed, such as 9, keep the empty string, so the log line has no
        // message.
        switch (resultCode) {
            case 1:
                result = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                result = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                result = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                result = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                result = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                result = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        boolean isError = false;
        // Codes 6, 7 and 8 (baseline profile not found, I/O error, parse error) are logged at
        // error level together with the given throwable. All other codes are logged at debug
        // level.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            isError = false;
        } else {
            isError = true;
        }

        if (isError) {
            Log.e("ProfileInstaller", result, (Throwable) error);
        } else {
            Log.d("ProfileInstaller", result);
        }
    }

    @Override
    public Object identity(String value) {
        return value;
    }

    @Override
    public boolean validate(ArrayList items) {
        // Every call throws IllegalStateException, whatever the items are.
        throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
    }

    @Override
    public Object buildList(ArrayList items) {
        throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
    }

    @Override
    public DataLoader createMapper(ConnectedSession session) {
        // Takes the session's loader from Uri to AssetFileDescriptor and wraps it in a
        // UriLoaderAdapter with mode 0.
        return new UriLoaderAdapter(
                session.loaderFor(Uri.class, AssetFileDescriptor.class),
                0
        );
    }

    @Override
    public void onScrollProgress(int itemCount, int columnCount, int firstIndex, int lastIndex) {
    }

    @Override
    public Object wrapBytes(byte[] value) {
        return value;
    }

    @Override
    public boolean test(Object value) {
        return true;
    }

    @Override
    public String toString() {
        // kind 3 and kind 6 have fixed names. Other kinds use Object's default class-and-hash
        // string.
        switch (kind) {
            case 3:
                return "EmptyConsumer";
            case 6:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    @Override
    public byte[] toBytes(Object value) {
        return (byte[]) value;
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable pass through methods that
     * do not declare it. The declared return value is never produced, and callers write throw
     * rethrow(t) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
