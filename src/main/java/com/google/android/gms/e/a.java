package com.google.android.gms.e;

/**
 * Thrown when a task that has already completed is completed again.
 */
public final class a extends IllegalStateException {
  private a(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Builds the exception for a second completion of the given completed task.
   */
  public static IllegalStateException a(d<?> task) {
    Exception exception = task.e();
    String state = task.c() ? "cancellation" : exception != null ? "failure" : "result " + task.d();
    return new a("Task is already complete with " + state, exception);
  }
}
