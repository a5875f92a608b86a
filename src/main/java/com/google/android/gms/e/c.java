package com.google.android.gms.e;

/**
 * Thrown by {@link d#d()} around the exception the task failed with.
 */
public class c extends RuntimeException {
  public c(Throwable cause) {
    super(cause);
  }
}
