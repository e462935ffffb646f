package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Rewrites the components a registrar provides. */
public interface RegistrarProcessor {
    List wrapComponents(ComponentRegistrar registrar);
}
