package disposable;

/**
 * Container contract: remove detaches and disposes, delete only detaches, and add disposes its
 * argument if the container is already disposed.
 */
public interface DisposableContainer {
    /**
     * Removes and disposes the given disposable if it is part of this
     * container.
     *
     * @param disposable the disposable to dispose and remove, not null
     * @return true if the operation was successful
     */
    boolean remove(Disposable disposable);

    /**
     * Removes (but does not dispose) the given disposable if it is part of this
     * container.
     *
     * @param disposable the disposable to remove, not null
     * @return true if the operation was successful
     */
    boolean delete(Disposable disposable);

    /**
     * Adds a disposable to this container or disposes it if the
     * container has been disposed.
     *
     * @param disposable the disposable to add, not null
     * @return true if successful, false if this container has been disposed
     */
    boolean add(Disposable disposable);
}
