/*
 * Adds no methods; implementers must still provide HolderBinder's createHolder and bind.
 */
package app.ui.layout;

public interface HolderBinderContract extends HolderBinder {}
