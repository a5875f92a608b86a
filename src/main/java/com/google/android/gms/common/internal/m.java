package com.google.android.gms.common.internal;

/**
 * Precondition checks.
 */
public final class m {
  /**
   * Throws {@link IllegalStateException} with the given message when the expression is false.
   */
  public static void a(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  /**
   * Returns the reference, or throws {@link NullPointerException} with the given message when it is null.
   */
  public static <T> T a(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }
}
