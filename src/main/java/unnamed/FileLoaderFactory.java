/*
 * Builds load data in one of two modes. Mode 0 wraps any model with fetcher mode 1, and mode 1
 * casts the model to File and uses fetcher mode 0. Any other mode handles nothing and builds null;
 * INSTANCE uses mode 0.
 */
package unnamed;

import java.io.File;

public final class FileLoaderFactory implements DataLoader {
    public static final FileLoaderFactory INSTANCE = new FileLoaderFactory(0);
    public final int mode;

    public FileLoaderFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean handles(Object obj) {
        switch (mode) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override 
    public final LoadEntry buildLoadData(Object model, int width, int height, LoadOptions loadOptions) {
        switch (mode) {
            case 0:
                return new LoadEntry(new ValueKey(model), new ModelFetcher(model, 1));
            case 1: {
                // Throws ClassCastException for a non-File model, because handles accepts every
                // object.
                File file2 = (File) model;
                return new LoadEntry(new ValueKey(file2), new ModelFetcher(file2, 0));
            }
            default:
                return null;
        }
    }
}
