/*
 * Joins IndexMapper and Disposable into one type without adding members.
 */
package app.util.functional;

import disposable.Disposable;

public interface IndexedSupplier<T> extends IndexMapper<T>, Disposable {

}
