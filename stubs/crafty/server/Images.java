// Stand-in for the Crafty app's servers (for tests and the start example): the small images it serves.
package crafty.server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import javax.imageio.ImageIO;

/** Solid colour squares (PNG, JPEG, GIF) and SVG frames, coloured from a key or a colour name. */
final class Images {
    private static final Map<String, Color> NAMED = Map.of("blue", new Color(0x1E88E5), "red", new Color(0xE53935),
            "green", new Color(0x43A047), "orange", new Color(0xFB8C00), "purple", new Color(0x8E24AA),
            "black", Color.BLACK, "white", Color.WHITE, "yellow", new Color(0xFDD835), "pink", new Color(0xD81B60));

    private Images() {
    }

    static Color colour(String key) {
        Color c = NAMED.get(key == null ? "" : key.toLowerCase());
        if (c != null) return c;
        int h = key == null ? 0 : key.hashCode();
        return Color.getHSBColor((h & 0xffff) / 65535f, 0.45f + ((h >>> 16) & 0xff) / 1020f, 0.85f);
    }

    /** A size x size square of one colour, with a thin darker border, as "png", "jpg" or "gif". */
    static byte[] square(Color c, int size, String format) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, size, size);
        g.setColor(c.darker());
        g.setStroke(new BasicStroke(Math.max(1, size / 32f)));
        g.drawRect(0, 0, size - 1, size - 1);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, format.equals("jpg") ? "jpeg" : format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static byte[] square(String key, int size, String format) {
        return square(colour(key), size, format);
    }

    /** A square frame in SVG (transparent middle), as the creator's frames are. */
    static String svgFrame(String key) {
        Color c = colour(key);
        String hex = String.format("#%06x", c.getRGB() & 0xffffff);
        return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"1080\" height=\"1080\" viewBox=\"0 0 1080 1080\">"
                + "<rect x=\"20\" y=\"20\" width=\"1040\" height=\"1040\" fill=\"none\" stroke=\"" + hex
                + "\" stroke-width=\"40\"/><rect x=\"0\" y=\"960\" width=\"1080\" height=\"120\" fill=\"" + hex
                + "\"/></svg>";
    }

    /** True if the bytes start like a PNG, JPEG, GIF or WebP file. */
    static boolean looksLikeImage(byte[] b) {
        if (b == null || b.length < 12) return false;
        return (b[0] == (byte) 0x89 && b[1] == 'P') || (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8)
                || (b[0] == 'G' && b[1] == 'I' && b[2] == 'F') || (b[0] == 'R' && b[8] == 'W' && b[9] == 'E');
    }

    static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".svg")) return "image/svg+xml";
        if (p.endsWith(".webp")) return "image/png"; // served as PNG: the JDK writes no WebP
        return "application/octet-stream";
    }
}
