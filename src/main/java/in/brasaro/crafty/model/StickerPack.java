package in.brasaro.crafty.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack as the WhatsApp sticker provider serves it. Packs are stored with Hawk under
 * "whatsapp_sticker_packs" (Gson), so every field is a plain value.
 */
public class StickerPack {
    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public String trayImageUrl;
    public String publisherEmail;
    public String publisherWebsite;
    public String privacyPolicyWebsite;
    public String licenseAgreementWebsite;
    public String androidPlayStoreLink;
    public String iosAppStoreLink;
    public int imageDataVersion;
    public boolean avoidCache;
    public boolean animatedStickerPack;
    public String downloads;
    public String premium;
    public String size;
    public String trused;
    public String created;
    public String username;
    public String userimage;
    public String userid;
    private List<Sticker> stickers;

    public StickerPack() {
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    /** Keeps the Sticker entries of the given list (the files saved for this pack). */
    public void setStickers(List<?> list) {
        List<Sticker> result = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof Sticker) {
                    result.add((Sticker) item);
                }
            }
        }
        this.stickers = result;
    }
}
