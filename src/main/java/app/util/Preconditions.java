/*
 * Small helpers: a shared identity function for RxJava mappings, and a check that an int is above
 * zero and returns it for inline use.
 */
package app.util;

import io.reactivex.rxjava3.functions.Function;

public final class Preconditions {

  public static final class IdentityFunction
      implements Function<Object, Object> {
    @Override
    public Object apply(Object v) {
      return v;
    }

  }

  public static final Function<Object, Object> IDENTITY = new IdentityFunction();

  public static int checkPositive(int value, String name) {
    if (value <= 0) {
      throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }
    return value;
  }
}
