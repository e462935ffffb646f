package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the executor for background (CPU) work. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundQualifier {
}
