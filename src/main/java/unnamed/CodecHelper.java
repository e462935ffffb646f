/*
 * Groups static byte and text helpers with one class that implements many small callback and
 * factory interfaces, each method serving one of them. The static helpers decode base64 image data
 * URLs, parse hex strings, wrap strings and byte copies in ByteBlock, delete whole deletable spans
 * around the cursor, and open or wipe shared preferences. Instances are the shared VARIANT
 * constants or one built from a DefaultMarker. Only create() reads kind, using it to pick which
 * qualified Executor to wrap, while the other interface methods are fixed pass-throughs, no-ops or
 * small conversions.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.Editable;
import android.text.Selection;
import android.util.Base64;
import android.view.View;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class CodecHelper implements DataHandler, ContentTypeMatcher, LoaderFactory, NanoClock, ResultListener, RelativeInsetsListener, InstanceFactory, RegistrarProcessor, ByteConverter, ConnectivityMonitor, ValueTransformer, BufferWriter {

    /**
     * Only create() reads this: 2 and 3 pick the background and blocking executors, and every
     * other value picks the lightweight one.
     */
    public final int kind;
    public static final CodecHelper VARIANT_1 = new CodecHelper(1);
    public static final CodecHelper VARIANT_2 = new CodecHelper(2);
    public static final CodecHelper VARIANT_3 = new CodecHelper(3);
    public static final CodecHelper VARIANT_4 = new CodecHelper(4);
    public static final CodecHelper VARIANT_5 = new CodecHelper(5);
    public static final CodecHelper VARIANT_6 = new CodecHelper(6);
    public static final CodecHelper VARIANT_7 = new CodecHelper(7);
    public static final CodecHelper VARIANT_8 = new CodecHelper(8);
    public static final CodecHelper VARIANT_9 = new CodecHelper(9);
    public static final CodecHelper VARIANT_10 = new CodecHelper(10);
    public static final CodecHelper VARIANT_11 = new CodecHelper(11);

    /**
     * The marker argument is ignored; instances built this way get kind 19, which create() treats
     * like any kind other than 2 or 3.
     */
    public CodecHelper(DefaultMarker marker) {
        this.kind = 19;
    }

    public CodecHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a stream of the decoded payload only for a "data:image...;base64," URL; otherwise it
     * logs a warning and returns null. For "data:image/png;base64,..." the header before the comma
     * ends in ";base64", and the text after the comma is decoded with Base64 DEFAULT.
     */
    public static ByteArrayInputStream dataUrlToStream(String url) {
        if (!url.startsWith("data:image")) {
            Log2.warn("Not a valid image data URL.");
            return null;
        }
        // 44 is the code of ',', the separator between header and payload; only the first comma
        // counts.
        int commaIndex = url.indexOf(44);
        if (commaIndex == -1) {
            Log2.warn("Missing comma in data URL.");
            return null;
        }
        if (!url.substring(0, commaIndex).endsWith(";base64")) {
            Log2.warn("Not a base64 image data URL.");
            return null;
        }
        // Base64.decode throws IllegalArgumentException on malformed payload text rather than
        // returning null.
        return new ByteArrayInputStream(Base64.decode(url.substring(commaIndex + 1), 0));
    }

    /**
     * Each pair of characters becomes one byte, with the first character as the high nibble;
     * odd-length input is logged and gives null, and an empty string gives an empty block. If
     * hexDigitValue returns a digit's value, "1f" gives (1 << 4) + 15 = 31.
     */
    public static ByteBlock hexStringToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            Log2.error("Unexpected hex string: ".concat(hex));
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int index = 0; index < bytes.length; index++) {
            int charIndex = index * 2;
            int high = Checks.hexDigitValue(hex.charAt(charIndex)) << 4;
            bytes[index] = (byte) (Checks.hexDigitValue(hex.charAt(charIndex + 1)) + high);
        }
        return new ByteBlock(bytes);
    }

    public static ByteBlock stringToBytes(String text) {
        Objects.requireNonNull(text);
        // Stores the source string in the block's utf8 field next to the encoded bytes.
        ByteBlock block = new ByteBlock(text.getBytes(StringEncoding.CHARSET));
        block.utf8 = text;
        return block;
    }

    /**
     * Deletes text around a collapsed cursor only when DeletableSpan spans lie in the range,
     * widening the deletion to cover each such span completely. It returns false and changes
     * nothing for a null editable, negative lengths, no cursor or a non-empty selection. With
     * inCodePoints the lengths count code points, so a surrogate pair counts as one.
     */
    public static boolean deleteSpannedRange(EditInputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int start;
        int end;
        if (inCodePoints) {
            // Walks back over whole code points; a broken surrogate pair yields -1
            int remainingBefore = Math.max(beforeLength, 0);
            int length = editable.length();
            if (selectionStart < 0 || length < selectionStart || remainingBefore < 0) {
                start = -1;
            } else {
                start = selectionStart;
                boolean pendingLowSurrogate = false;
                // Example: text 'a', high surrogate, low surrogate, 'b' with the cursor at 3 and
                // beforeLength 1. Index 2 is the low half, so the loop waits; index 1 is the high
                // half, the count reaches 0, and start is 1.
                while (remainingBefore != 0) {
                    start--;
                    if (start < 0) {
                        // Running off the start of the text is allowed unless a low surrogate was
                        // still waiting for its high half.
                        start = pendingLowSurrogate ? -1 : 0;
                        break;
                    }
                    char ch = editable.charAt(start);
                    if (pendingLowSurrogate) {
                        if (!Character.isHighSurrogate(ch)) {
                            start = -1;
                            break;
                        }
                        remainingBefore--;
                        pendingLowSurrogate = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remainingBefore--;
                    } else if (Character.isHighSurrogate(ch)) {
                        start = -1;
                        break;
                    } else {
                        pendingLowSurrogate = true;
                    }
                }
            }
            // Walks forward over whole code points; a broken surrogate pair yields -1
            int remainingAfter = Math.max(afterLength, 0);
            int textLength = editable.length();
            if (selectionEnd < 0 || textLength < selectionEnd || remainingAfter < 0) {
                end = -1;
            } else {
                end = selectionEnd;
                boolean pendingHighSurrogate = false;
                while (remainingAfter != 0) {
                    if (end >= textLength) {
                        // Reaching the end clamps to the text length unless a high surrogate still
                        // lacks its low half.
                        end = pendingHighSurrogate ? -1 : textLength;
                        break;
                    }
                    char ch = editable.charAt(end);
                    if (pendingHighSurrogate) {
                        if (!Character.isLowSurrogate(ch)) {
                            end = -1;
                            break;
                        }
                        remainingAfter--;
                        end++;
                        pendingHighSurrogate = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remainingAfter--;
                        end++;
                    } else if (Character.isLowSurrogate(ch)) {
                        end = -1;
                        break;
                    } else {
                        end++;
                        pendingHighSurrogate = true;
                    }
                }
            }
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            // In char mode the range is only clamped to the text: cursor 2 with beforeLength 5
            // gives start 0.
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Only spans overlapping the computed range count; with none found the method returns
        // false and leaves the text alone.
        DeletableSpan[] spans = editable.getSpans(start, end, DeletableSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // Each span's own bounds widen the range, so a span lying partly inside it is removed
        // whole: range 4..5 with a span at 2..6 deletes 2..6.
        for (DeletableSpan span : spans) {
            start = Math.min(editable.getSpanStart(span), start);
            end = Math.max(editable.getSpanEnd(span), end);
        }
        int deleteStart = Math.max(start, 0);
        int deleteEnd = Math.min(end, editable.length());
        // The delete is wrapped in a batch edit on the connection so it is reported as one change.
        connection.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        connection.endBatchEdit();
        return true;
    }

    /**
     * Returns a ByteBlock over a fresh copy, so later writes to the input array do not reach it.
     */
    public static ByteBlock copyOfBytes(byte[] bytes) {
        int length = bytes.length;
        BufferChecks.checkOffsetAndCount(length, 0L, length);
        Object empty = ByteBlock.EMPTY;
        ParcelWriter.checkRange(length, bytes.length);
        byte[] copy = Arrays.copyOfRange(bytes, 0, length);
        Objects.requireNonNull(copy);
        return new ByteBlock(copy);
    }

    /**
     * Uses a private preferences file (mode 0) whose name is a fixed browser sign-in prefix
     * followed by name, so each name gets its own store.
     */
    public static SharedPreferences getBrowserSignInPrefs(Context context, String name) {
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + name, 0);
    }

    /**
     * Removes every key through one editor and commits with apply(), which writes to disk
     * asynchronously.
     */
    public static void clearAllPreferences(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : sharedPreferences.getAll().keySet()) {
            editor.remove(key);
        }
        editor.apply();
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void setup(AppContextProvider appContextProvider) {
    }

    @Override
    public void open(ResourceHandle handle) {
    }

    /**
     * Only close does work here; setup and open ignore their arguments.
     */
    @Override
    public void close(ResourceHandle handle) {
        handle.close();
    }

    // Accepts the JSON type itself or any application/*+json type, ignoring parameters
    @Override
    public boolean canHandle(MediaType mediaType) {
        mediaType.getClass();
        if (mediaType.matches(MediaTypes.APPLICATION_JSON)) {
            return true;
        }
        // Parameters are stripped before the string test, so "application/vnd.api+json;
        // charset=utf-8" is compared as "application/vnd.api+json" and accepted.
        if (!mediaType.parameters.isEmpty()) {
            mediaType = new MediaType(mediaType.type, mediaType.subtype, EmptyLists.EMPTY);
        }
        String text = mediaType.toString();
        return StringUtils.startsWith(text, "application/", false) && text.endsWith("+json");
    }

    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat insets, RelativePadding padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.bottomInset() + bottom;
        boolean rtl = view.getLayoutDirection() == 1;
        int left = insets.leftInset();
        int right = insets.rightInset();
        padding.start += rtl ? right : left;
        padding.end += rtl ? left : right;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    /**
     * Wall-clock milliseconds scaled to nanoseconds, so precision stays at milliseconds: 1500 ms
     * becomes 1,500,000,000 ns.
     */
    public long currentTimeNanos() {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public DataValue transform(DataValue value, ValueContext valueContext) {
        return value;
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, without which the signatures field is null; an
     * unknown package throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public DataLoader build(ConnectedSession connectedSession) {
        // Ignores the session and returns a new FileLoaderFactory built with 1 on every call.
        return new FileLoaderFactory(1);
    }

    /**
     * Wraps each named component's factory in a NamedComponentFactory holding the name and the
     * original component. Unnamed components pass through unchanged, and list order matches the
     * registrar's.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList list = new ArrayList();
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                component = component.withFactory(new NamedComponentFactory(1, name, component));
            }
            list.add(component);
        }
        return list;
    }

    @Override
    public Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Looks up the Executor registered under the qualifier chosen by kind and wraps it in an
     * ExecutorDispatcher; getClass() makes a missing executor fail here with NullPointerException.
     */
    @Override
    public Object create(ComponentLookup lookup) {
        Object executor;
        switch (this.kind) {
            case 2:
                executor = lookup.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                executor.getClass();
                return new ExecutorDispatcher((Executor) executor);
            case 3:
                executor = lookup.get(new QualifiedKey(BlockingQualifier.class, Executor.class));
                executor.getClass();
                return new ExecutorDispatcher((Executor) executor);
            default:
                executor = lookup.get(new QualifiedKey(LightweightQualifier.class, Executor.class));
                executor.getClass();
                return new ExecutorDispatcher((Executor) executor);
        }
    }

    @Override
    public int writeTo(BufferBase buffer, int length, Object value, int offset) {
        byte[] bytes = (byte[]) value;
        buffer.putBytes(offset, bytes, length);
        return offset + length;
    }
}
