package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Creates a named component through its own factory (the name is kept for tracing). */
public final class NamedComponentFactory implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Component component;

    public NamedComponentFactory(int kind, String name, Component component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        return component.getFactory().create(container);
    }
}
