package com.google.android.gms.e;

/**
 * This is helper class to control the state of a {@link d}
 *
 * @param <TResult> The result type that is returned on success
 */
public class e<TResult> {
  /**
   * Every call forwards to this l, so completion rules come from l: the a methods throw on a
   * second completion, and the b methods return false instead.
   */
  private final l<TResult> a = new l<>();

  /**
   * @return the task this class completes, to add listeners to and read
   */
  public d<TResult> a() { return a; }

  /**
   * This will set the exception of the Task to the given Exception. The Task must not be completed yet.
   *
   * @param exception The to set exception for the Task. Must not be null!
   */
  public void a(Exception exception) { a.a(exception); }

  /**
   * This will set the result of the Task to the given result. The Task must not be completed yet.
   *
   * @param result The to set result for the Task
   */
  public void a(TResult result) { a.a(result); }

  /**
   * Sets the exception if the Task is not completed yet; returns false otherwise.
   */
  public boolean b(Exception exception) { return a.b(exception); }

  /**
   * Sets the result if the Task is not completed yet; returns false otherwise.
   */
  public boolean b(TResult result) { return a.b(result); }
}
