package com.google.android.gms.e;

import java.util.concurrent.Executor;

/**
 * Resolves the Executors used inside Task.
 */
public final class m {
  /**
   * Provider that returns the given executor unchanged.
   */
  private static final n a = executor -> executor;

  /**
   * The registered {@link n}.
   */
  private static n b = a;

  /**
   * Resolves an {@link Executor} with the registered provider. The default provider simply returns the given executor.
   *
   * @param executor The {@link Executor} that should be resolved.
   * @return The resolved executor.
   */
  public static Executor a(Executor executor) { return b.a(executor); }
}
