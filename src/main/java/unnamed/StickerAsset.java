package unnamed;

/** One sticker file of a pack, named <pack id>_<image iid>.webp. */
public final class StickerAsset {
    public final String fileName;

    public StickerAsset(String fileName) {
        this.fileName = fileName;
    }
}
