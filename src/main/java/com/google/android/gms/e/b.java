package com.google.android.gms.e;

/**
 * Listener called once a {@link d} has completed.
 */
public interface b<TResult> {
  void onComplete(d<TResult> task);
}
