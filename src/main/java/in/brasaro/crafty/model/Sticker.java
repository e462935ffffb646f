package in.brasaro.crafty.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One sticker of a WhatsApp sticker pack: its file name under files/stickers_asset/<pack id>/ and
 * the emojis WhatsApp shows for it (the provider joins them with commas).
 */
public class Sticker {
    public String imageFileName;
    public List<String> emojis;
    public long size;

    public Sticker() {
        this.emojis = new ArrayList<>();
    }

    public Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis != null ? emojis : new ArrayList<String>();
    }

    public void setSize(long size) {
        this.size = size;
    }
}
