package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Builds new insets from existing ones with other system-window sides. */
public class InsetsBuilderImpl {
    public final WindowInsetsCompat.Builder builder;

    public InsetsBuilderImpl(InsetsCompat insets) {
        this.builder = new WindowInsetsCompat.Builder(insets.insets);
    }

    public void setSystemWindowInsets(InsetValues values) {
        builder.setSystemWindowInsets(values.insets);
    }

    public InsetsCompat build() {
        return new InsetsCompat(builder.build());
    }
}
