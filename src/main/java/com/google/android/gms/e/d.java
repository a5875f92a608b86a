package com.google.android.gms.e;

import java.util.concurrent.Executor;

/**
 * A task: the result of an asynchronous operation, set once through {@link e}.
 *
 * @param <TResult> The result type that is returned on success
 */
public abstract class d<TResult> {
  /**
   * Adds a listener that is called on the main thread once this task completes.
   */
  public abstract d<TResult> a(b<TResult> listener);

  /**
   * Adds a listener that is called on the given executor once this task completes.
   */
  public abstract d<TResult> a(Executor executor, b<TResult> listener);

  /**
   * @return whether the task has completed
   */
  public abstract boolean a();

  /**
   * @return whether the task has completed with neither an exception nor cancellation
   */
  public abstract boolean b();

  /**
   * @return whether the task was cancelled
   */
  public abstract boolean c();

  /**
   * @return the result; throws {@link IllegalStateException} before completion and {@link c}
   *     around a stored exception
   */
  public abstract TResult d();

  /**
   * @return the exception the task failed with, or null
   */
  public abstract Exception e();
}
