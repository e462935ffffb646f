/*
 * Mutable holder pairing a ThemeConfig with a name and URL.
 */
package unnamed;

public final class ThemeConfigHolder {
	public ThemeConfig config;
	public String name;
	public String url;
}
