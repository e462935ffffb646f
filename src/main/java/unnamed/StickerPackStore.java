package unnamed;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.JdkGcmEncryption;

import in.brasaro.crafty.model.StickerPack;

import java.util.ArrayList;
import java.util.Arrays;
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

    /**
     * The stored packs as a new ArrayList, or {@code defaultValue} when none were stored. They are
     * kept as a StickerPack[]: Hawk's own List conversion fails with the served Gson.
     */
    public static Object readPacks(Object defaultValue) {
        Object stored = Hawk.get(KEY);
        if (stored instanceof StickerPack[]) {
            return new ArrayList<StickerPack>(Arrays.asList((StickerPack[]) stored));
        }
        if (stored instanceof List) {
            return new ArrayList<Object>((List<?>) stored);
        }
        return defaultValue;
    }

    public static boolean savePacks(List<?> packs) {
        return Hawk.put(KEY, packs.toArray(new StickerPack[0]));
    }
}
