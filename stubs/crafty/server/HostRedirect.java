// Stand-in for the Crafty app's servers (for tests and the start example): sends the app's placeholder hosts to it.
package crafty.server;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

/**
 * Opens http/https URLs whose host ends in ".example" as plain http connections to the address
 * in the system property {@code crafty.server}, keeping path and query. Every other URL goes to
 * the JDK's own handlers, reached through two context URLs made before the factory is installed
 * (a URL built against a context of the same protocol inherits the context's handler).
 */
public final class HostRedirect implements URLStreamHandlerFactory {
    private static URL httpContext;
    private static URL httpsContext;
    private static boolean installed;

    private HostRedirect() {
    }

    /** Installs the factory (once per JVM; CraftyServer.start() calls it). */
    public static synchronized void install() {
        if (installed) return;
        installed = true;
        try {
            httpContext = new URL("http://localhost/");
            httpsContext = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(new HostRedirect());
        } catch (MalformedURLException | Error e) {
            // Another factory is already installed in this JVM: the redirect is unavailable.
            System.err.println("crafty.server: URL redirect not installed: " + e);
        }
    }

    /** True for the app's placeholder hosts (crafty.example, app.example, ... any *.example). */
    static boolean redirected(String host) {
        if (host == null) return false;
        String h = host.toLowerCase();
        return h.equals("example") || h.endsWith(".example");
    }

    /** The URL as the stand-in sees it: placeholder hosts become the server's address. */
    public static String rewrite(String url) {
        try {
            URL u = new URL(url);
            String base = System.getProperty("crafty.server");
            if (base == null || !redirected(u.getHost())) return url;
            return base + (u.getFile().isEmpty() ? "/" : u.getFile());
        } catch (MalformedURLException e) {
            return url;
        }
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        if (!"http".equals(protocol) && !"https".equals(protocol)) return null;
        final boolean https = "https".equals(protocol);
        return new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                return open(u, null, https);
            }

            @Override
            protected URLConnection openConnection(URL u, Proxy p) throws IOException {
                return open(u, p, https);
            }

            @Override
            protected int getDefaultPort() {
                return https ? 443 : 80;
            }
        };
    }

    private static URLConnection open(URL u, Proxy proxy, boolean https) throws IOException {
        if (redirected(u.getHost())) {
            String base = System.getProperty("crafty.server");
            if (base == null) throw new IOException("crafty.server is not set; cannot reach " + u);
            URLConnection c = new URL(httpContext, base + (u.getFile().isEmpty() ? "/" : u.getFile()))
                    .openConnection(Proxy.NO_PROXY);
            c.setRequestProperty("X-Crafty-Host", u.getHost());
            return c;
        }
        URL real = new URL(https ? httpsContext : httpContext, u.toExternalForm());
        return proxy == null ? real.openConnection() : real.openConnection(proxy);
    }
}
