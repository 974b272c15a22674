/*
 * Declares a single-method contract that turns a ContextElement into some resolved value, returned
 * as a plain Object.
 */
package app.wrapper;

public interface ValueResolver
{
    Object resolve(ContextElement contextElement);
}
