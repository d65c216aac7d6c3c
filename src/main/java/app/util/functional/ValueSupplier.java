/*
 * Re-declares Supplier.get without its throws Throwable clause, so callers need no catch.
 */
package app.util.functional;

import io.reactivex.rxjava3.functions.Supplier;

@FunctionalInterface
public interface ValueSupplier<T> extends Supplier<T> {
    @Override
    T get();
}
