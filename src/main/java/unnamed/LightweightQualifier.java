package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the executor for lightweight work. */
@Retention(RetentionPolicy.RUNTIME)
public @interface LightweightQualifier {
}
