package unnamed;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.JdkGcmEncryption;

import java.util.ArrayList;
import java.util.List;

/**
 * The encrypted store of the sticker packs added to WhatsApp (Hawk, key "whatsapp_sticker_packs"),
 * written by StickerPackageActivity and read by StickerContentProvider on every query.
 */
public final class StickerPackStore {
    public static final String KEY = "whatsapp_sticker_packs";

    private StickerPackStore() {
    }

    private static Context builtFor;

    /**
     * Hawk.init(context).build() for this application (again only when the application changed);
     * Conceal's cipher or its JDK AES-GCM stand-in.
     */
    public static synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        if (!Hawk.isBuilt() || builtFor != appContext) {
            builtFor = appContext;
            HawkBuilder builder = Hawk.init(appContext);
            JdkGcmEncryption.applyTo(builder, appContext);
            builder.build();
        }
    }

    /** The stored pack list (a copy), or {@code defaultValue} when none was stored. */
    public static Object readPacks(Object defaultValue) {
        Object stored = Hawk.get(KEY, defaultValue);
        return stored instanceof List ? new ArrayList<Object>((List<?>) stored) : stored;
    }

    public static boolean savePacks(List<?> packs) {
        return Hawk.put(KEY, packs);
    }
}
