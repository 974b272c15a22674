/*
 * Keeps the progress of a suspending DependencyResolver.resolveDependencies call, holding its
 * working values in fields between suspensions. invokeSuspend stores the resumed result and calls
 * the resolver again with this same object.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import app.coroutines2.Continuation;

import lq.Mutex;

import np.ContinuationImpl;

public final class DependencyResolveState extends ContinuationImpl {
    public int label;
    public DependencyNode current;
    public Object result;
    public Object value;
    public Map results;
    public Map dependencies;
    public Mutex mutex;
    public Iterator iterator;
    public final DependencyResolver resolver;

    public DependencyResolveState(DependencyResolver dependencyResolver, Continuation continuation) {
        super(continuation);
        this.resolver = dependencyResolver;
    }

    // Stores the result, flags the state as resumed and re-enters the resolver.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so the step number in the lower bits
        // survives; for example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveDependencies(this);
    }
}
