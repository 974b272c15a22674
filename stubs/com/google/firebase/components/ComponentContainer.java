// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (firebase-components is not served).
package com.google.firebase.components;

/** Hands out the components a registrar asked for. */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
