package com.google.android.gms.e;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

/**
 * This class manages the {@link j}s and
 * executes them once the {@link d} was completed.
 */
final class i<TResult> {
  /**
   * The {@link Object} used for synchronizing operations on the queue {@link #b} and the running state {@link #c}.
   */
  private final Object a = new Object();

  /**
   * The {@link Queue} of {@link j} which still have to be
   * executed as soon as the associated {@link d} was
   * fulfilled.
   */
  @GuardedBy("mLock")
  private Queue<j<TResult>> b;

  /**
   * The boolean flag which indicates whether the queue is currently being drained.
   */
  @GuardedBy("mLock")
  private boolean c;

  /**
   * Drains the queue until all of the {@link j} objects were executed.
   */
  public final void a(d<TResult> task) {
    synchronized(a) {
      // Only one thread drains at a time. A second caller returns at once, and the loop already
      // running picks up its listeners.
      if (b == null || c) {
        return;
      }

      c = true;
    }

    while(true) {
      j<TResult> listener;

      synchronized(a) {
        listener = b.poll();

        // c is cleared in the same locked block that finds the queue empty. A listener added after
        // this finds c false, so the next drain call is not skipped.
        if (listener == null) {
          c = false;
          return;
        }
      }

      // Called outside the lock, so a listener can add listeners without blocking. poll removes
      // each listener, so each one runs once.
      listener.a(task);
    }
  }

  /**
   * Add a {@link j} which will receive the Task object once the Task was fulfilled.
   * @param listener The listener containing the logic which should be executed as soon as the Task was fulfilled
   */
  public final void a(j<TResult> listener) {
    synchronized(a) {
      if(b == null) {
        b = new ArrayDeque<>();
      }

      b.add(listener);
    }
  }
}
