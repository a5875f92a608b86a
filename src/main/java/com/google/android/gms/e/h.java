package com.google.android.gms.e;

/**
 * Helper class that calls the {@link b} of a {@link g}
 * on the executor of that {@link g}.
 */
final class h implements Runnable {
  /**
   * The completed {@link d} which is handed to the listener.
   */
  private final d a;
  /**
   * The {@link g} whose listener is called.
   */
  private final g b;

  /**
   * Creates a new h from the given parameters.
   * @param listener The listener which should be executed
   * @param task     The task containing the results for the onCompleteListener
   */
  h(g listener, d task) {
    this.b = listener;
    this.a = task;
  }

  @Override
  public final void run() {
    // The listener is called while holding g's lock, so the null check and the call see the same
    // c. A slow listener blocks anyone else waiting on that lock.
    synchronized(this.b.b) {
      if(this.b.c != null) {
        this.b.c.onComplete(this.a);
      }
    }
  }
}
