/*
 * Holds a set of Disposable resources and disposes them all at once. After that, any resource
 * passed to add is disposed at once instead of stored. The volatile disposed flag is read before
 * taking the lock and again inside it, so calls after disposal return without locking. Changes to
 * the set itself happen only while holding this object's monitor. dispose takes the set and clears
 * the field inside the lock, then calls disposeAll outside it, so the individual disposals run
 * without the lock held. remove is delete followed by disposing the removed item.
 */
package disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created by the first add and set to null by dispose; null means either nothing has been
     * added yet or the container is disposed.
     */
    public OpenHashSet<Disposable> disposables;

    public volatile boolean disposed;

    @Override
    public boolean remove(Disposable disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> set = disposables;
            // Returns false when nothing was ever added or the item is not in the set; delete
            // never disposes the item.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container was already disposed: the caller's resource is still
        // released, and add reports false.
        disposable.dispose();
        return false;
    }

    /**
     * Disposes every element of the given set and rethrows the collected errors.
     */
    public void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // The instanceof test skips key-array slots that hold no Disposable, such as nulls.
        for (Object o : set.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Errors that RxJava treats as fatal are rethrown at once, which stops the
                    // loop. Other errors are collected, so every remaining item still gets
                    // disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single error goes through wrapOrThrow, which rethrows it unchanged if it is
            // unchecked and wraps it if it is checked. Two or more errors are thrown together as a
            // CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }

        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set inside the lock, and add and delete re-check it under that same
            // lock, so neither can touch the set once it has been taken.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
