package com.google.android.gms.e;

/**
 * Interface that is required for objects that should be called on the completion of Tasks.
 */
interface j<TResult> {
  /**
   * Called by i once for each queued listener, with the completed task.
   */
  void a(d<TResult> task);
}
