package components;

import com.google.firebase.components.ComponentContainer;

/** Makes the object a component registrar hands out for a container. */
public interface ExecutorProvider {
    Object provide(ComponentContainer container);
}
