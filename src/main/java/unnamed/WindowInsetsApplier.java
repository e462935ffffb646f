package unnamed;

import android.view.View;

/** Applies window insets to a view and answers the insets left for its children. */
public interface WindowInsetsApplier {
    InsetsCompat applyWindowInsets(View view, InsetsCompat insets);
}
