/*
 * Pairs one listener with its executor: a(task) returns early if c is already null, otherwise
 * hands an h to the executor, which re-checks c under the same lock b before calling it.
 */
package com.google.android.gms.e;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class g<TResult> implements j<TResult> {
  private final Executor a;

  final Object b = new Object();

  @GuardedBy("mLock")
  @Nullable
  b<TResult> c;

  public g(Executor executor, b<TResult> listener) {
    a = executor;
    c = listener;
  }

  @Override
  public final void a(d<TResult> task) {
    synchronized(b) {
      if (c == null) {
        return;
      }
    }

    a.execute(new h(this, task));
  }
}
