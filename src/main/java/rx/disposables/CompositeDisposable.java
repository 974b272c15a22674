/*
 * Collects Disposables so they can be released together. The storage mode is chosen once at
 * construction: mode 0 keeps them in an open-addressing ObjectHashSet and any other mode in a
 * LinkedList, both held in the untyped resources field. Adding, removing and sizing check the
 * volatile disposed flag, then check it again under the object's lock. Disposal sets the flag and
 * detaches the collection under the lock, then disposes each member outside it and rethrows the
 * gathered failures once every member has been tried. Any later add disposes its argument at once.
 */
package rx.disposables;

import internal.ContextElement;
import internal.ObjectHashSet;

import theme.ThemeUtils;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

import java.util.Objects;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import scheduling.ScheduledRunnable;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public volatile boolean disposed;
    /**
     * Holds an ObjectHashSet in mode 0 and a LinkedList otherwise; it is created on first add and
     * set back to null on disposal, and the casts rely on mode never changing.
     */
    public Object resources;
    public final int mode;

    public CompositeDisposable(int mode) {
        this.mode = mode;
    }

    /**
     * Returns false after disposal and then disposes the argument itself, so a resource offered
     * too late still gets released.
     */
    private final boolean addResource(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    ObjectHashSet objectHashSet = (ObjectHashSet) this.resources;
                    if (objectHashSet == null) {
                        objectHashSet = new ObjectHashSet();
                        // capacity 16 with a load factor of 0.75
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        // The mask of 15 lets an index wrap by AND instead of modulo, and maxSize
                        // becomes 12 for the 16 slots.
                        objectHashSet.mask = capacity - 1;
                        objectHashSet.maxSize = (int) (0.75F * capacity);
                        objectHashSet.keys = new Object[capacity];
                        this.resources = objectHashSet;
                    }
                    objectHashSet.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /**
     * Walks every slot of the table, skipping empty ones, so each member gets a dispose attempt
     * even if an earlier one throws. One failure is rethrown through ContextElement.wrapOrThrow,
     * and two or more are bundled into a CompositeException. A null set does nothing.
     */
    public static void disposeAll(ObjectHashSet objectHashSet) {
        if (objectHashSet == null) {
            return;
        }
        List list = null;
        Object[] keys = (Object[]) objectHashSet.keys;
        for (Object key : keys) {
            if (key instanceof Disposable) {
                try {
                    ((Disposable) key).dispose();
                } catch (Throwable throwable) {
                    ThemeUtils.throwIfFatal(throwable);
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.add(throwable);
                }
            }
        }
        if (list != null) {
            if (list.size() == 1) {
                throw ContextElement.wrapOrThrow((Throwable) list.get(0));
            }
            throw new CompositeException(list);
        }
    }

    /**
     * The set is taken and the field cleared inside the lock, but the members are disposed after
     * leaving it, so their dispose code never runs while this object's monitor is held. A second
     * call sees the flag and returns.
     */
    private final void disposeInternal() {
        ObjectHashSet objectHashSet;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            objectHashSet = (ObjectHashSet) this.resources;
            this.resources = null;
        }
        disposeAll(objectHashSet);
    }

    private final boolean removeResource(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            ObjectHashSet objectHashSet = (ObjectHashSet) this.resources;
            if (objectHashSet != null) {
                Object[] keys = (Object[]) objectHashSet.keys;
                int mask = objectHashSet.mask;
                // Spreads the hash by multiplying it and folding the high 16 bits into the low
                // ones, then masks it to a slot. Probing steps forward one slot at a time,
                // wrapping through the mask, and an empty slot ends the search with false. A key
                // is therefore found only if it sits between its hash slot and the next gap.
                int hash = disposable.hashCode() * -1640531527;
                int index = (hash ^ (hash >>> 16)) & mask;
                Object current = keys[index];
                if (current != null) {
                    if (!current.equals(disposable)) {
                        Object candidate;
                        do {
                            index = (index + 1) & mask;
                            candidate = keys[index];
                            if (candidate == null) {
                                return false;
                            }
                        } while (!candidate.equals(disposable));
                        objectHashSet.removeAt(index, mask, keys);
                    } else {
                        objectHashSet.removeAt(index, mask, keys);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Mode 0 delegates to addResource. Other modes append to the LinkedList, where an object added
     * twice is stored twice and a later remove takes out only one copy. After disposal the
     * argument is disposed and false is returned.
     */
    @Override
    public final boolean add(Disposable object) {
        switch(this.mode) {
            case 0:
                return this.addResource(object);
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List linkedList = (LinkedList) this.resources;
                            if (linkedList == null) {
                                linkedList = new LinkedList();
                                this.resources = linkedList;
                            }
                            linkedList.add(object);
                            return true;
                        }
                    }
                }
                object.dispose();
                return false;
        }
    }

    /**
     * Removes through remove, which picks the storage by mode, and disposes the argument only when
     * it was present. A missing item, or any item after disposal, is left undisposed and false is
     * returned.
     */
    @Override
    public final boolean delete(Disposable disposable) {
        switch(this.mode) {
            case 0:
                boolean removed = this.remove(disposable);
                boolean result = true;
                if (!removed) {
                    result = false;
                    return result;
                }
                disposable.dispose();
                return result;
            default:
                removed = this.remove(disposable);
                result = true;
                if (!removed) {
                    result = false;
                    return result;
                }
                disposable.dispose();
                return result;
        }
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                this.disposeInternal();
                return;
            default:
                // Same order as disposeInternal: detach the list under the lock, then dispose each
                // member outside it.
                ArrayList<Throwable> list = null;
                if (this.disposed) {
                    return;
                }
                Object list_temp;
                synchronized (this) {
                    if (this.disposed) {
                        return;
                    }
                    this.disposed = true;
                    list_temp = this.resources;
                    this.resources = null;
                }
                if (list_temp == null) {
                    return;
                }
                for (Disposable disposable : (List<Disposable>) list_temp) {
                    try {
                        disposable.dispose();
                        continue;
                    }
                    catch (Throwable throwable) {
                        ThemeUtils.throwIfFatal(throwable);
                        if (list == null) {
                            list = new ArrayList<Throwable>();
                        }
                        list.add(throwable);
                    }
                }
                if (list != null) {
                    if (list.size() == 1) {
                        throw ContextElement.wrapOrThrow((Throwable)list.get((int)0));
                    }
                    throw new CompositeException(list);
                }
                return;
        }
    }

    @Override
    public final boolean remove(Disposable disposable) {
        switch (this.mode) {
            case 0:
                return this.removeResource(disposable);
            default:
                // Removes only the first matching occurrence, compared with equals; after disposal
                // nothing is stored, so false is returned.
                Objects.requireNonNull(disposable, "Disposable item is null");
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List linkedList = (LinkedList) this.resources;
                            if (linkedList != null && linkedList.remove(disposable)) {
                                return true;
                            }
                            return false;
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Reports 0 once disposed or before the first add; mode 0 reads the set's own size counter
     * instead of counting slots.
     */
    public int size() {
        if (this.disposed) {
            return 0;
        }
        synchronized (this) {
            if (this.disposed) {
                return 0;
            }
            if (this.mode != 0) {
                List linkedList = (LinkedList) this.resources;
                return linkedList != null ? linkedList.size() : 0;
            }
            ObjectHashSet objectHashSet = (ObjectHashSet) this.resources;
            return objectHashSet != null ? objectHashSet.size : 0;
        }
    }
}
