package com.google.android.gms.e;

import java.util.concurrent.Executor;

/**
 * Allows to customize the executor resolution of the Task library.
 */
public interface n {
  /**
   * Wraps or returns the given executor depending on the customized implementation.
   *
   * @param executor The executor to wrap.
   * @return The executor to use.
   */
  Executor a(Executor executor);
}
