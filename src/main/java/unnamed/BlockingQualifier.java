package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the executor for blocking (IO) work. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingQualifier {
}
