/*
 * Adapts ImageDecoder to a DataDecoder for two input types selected by kind: kind 0 takes a
 * ByteBuffer and any other kind takes an InputStream. Both paths build an ImageDecoder.Source and
 * hand it, with the requested width, height and options, to the SourceDecoder that produces the
 * result.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageSourceDecoder implements DataDecoder {
    public final SourceDecoder decoder;
    public final int kind;

    /**
     * Each instance owns a new SourceDecoder; both branches build the same type, so kind only
     * matters in decode.
     */
    public ImageSourceDecoder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.decoder = new SourceDecoder();
                return;
            default:
                this.decoder = new SourceDecoder();
                return;
        }
    }

    @Override
    public final boolean handles(Object data, DecodeOptions options) {
        switch (kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final DecodedResource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
        switch (kind) {
            case 0:
                // For kind 0 the caller must pass a ByteBuffer, which goes to ImageDecoder without
                // copying to a stream first.
                ByteBuffer byteBuffer = (ByteBuffer) data;
                SourceDecoder bufferDecoder = this.decoder;
                ImageDecoder.Source createSource = ImageDecoder.createSource(byteBuffer);
                return bufferDecoder.decode(createSource, width, height, options);
            default:
                InputStream inputStream = (InputStream) data;
                SourceDecoder streamDecoder = this.decoder;
                // the stream is read into a buffer before it is handed to ImageDecoder
                ImageDecoder.Source source = ImageDecoder.createSource(StreamBytes.toByteBuffer(inputStream));
                return streamDecoder.decode(source, width, height, options);
        }
    }
}
