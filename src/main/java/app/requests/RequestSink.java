/*
 * Declares one abstract operation that takes a long count and returns nothing.
 */
package app.requests;

public interface RequestSink {

  void request(long count);
}
