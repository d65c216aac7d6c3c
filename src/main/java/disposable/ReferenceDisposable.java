package disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The disposed state is a null reference. The constructor rejects null, so a new instance is never
 * disposed.
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    @Override
    public final void dispose() {
        // A plain read skips the atomic swap when already disposed.
        if (get() != null) {
            // getAndSet hands the value to exactly one caller, so onDisposed runs at most once
            // even under races.
            T value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    public ReferenceDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    /**
     * Called with the non-null reference contained in this Disposable atomically
     * when it has been disposed. The method is called only once.
     *
     * @param value the value wrapped, not {@code null}
     */
    public abstract void onDisposed(T value);

    /**
     * Check the state of the disposable.
     *
     * @return true if the disposable was disposed.
     */
    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
