package com.google.android.gms.e;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Implementation of {@link d} whose result or exception is set once and then
 * handed to all queued listeners.
 */
final class l<TResult> extends d<TResult> {
  /**
   * Boolean flag indicating whether this {@link d} has already completed.
   */
  @GuardedBy("mLock")
  private boolean c;

  /**
   * Flag indicating whether a {@link d} was cancelled.
   */
  private volatile boolean d;

  /**
   * The result set by the {@link d}'s running asynchronous operation.
   */
  @GuardedBy("mLock")
  private TResult e;

  /**
   * The result exception set by the {@link d}'s running asynchronous operation.
   */
  @GuardedBy("mLock")
  private Exception f;

  /**
   * The queue of listeners which are run once this {@link d} has completed.
   */
  private final i<TResult> b = new i<>();

  /**
   * This object is used to synchronize actions on shared variables that can be used in methods on the {@link d} object.
   */
  private final Object a = new Object();

  @GuardedBy("mLock")
  private final void f() {
    // Guards result access. The message applies when c is false, meaning the task is not complete.
    com.google.android.gms.common.internal.m.a(c, "Task is not yet complete");
  }

  @GuardedBy("mLock")
  private final void g() {
    // A second completion through a(...) is rejected. a.a(this) builds the exception that is
    // thrown.
    if (c) { throw com.google.android.gms.e.a.a(this); }
  }

  @GuardedBy("mLock")
  private final void h() {
    if (d) { throw new CancellationException("Task is already canceled."); }
  }

  /**
   * Drains the listener queue, but only if this {@link d} has already completed.
   */
  private final void i() {
    synchronized(a) {
      if(!c) {
        return;
      }
    }

    b.a(this);
  }

  @Override
  public final d<TResult> a(b<TResult> listener) { return this.a(com.google.android.gms.e.f.a, listener); }

  @Override
  public final d<TResult> a(Executor executor, b<TResult> listener) {
    // The listener is queued before i() runs. If the task already completed, it is drained now;
    // otherwise it waits for the setter's drain.
    this.b.a(new g<>(m.a(executor), listener));

    this.i();

    return this;
  }

  @Override
  public final boolean a() {
    synchronized(a) {
      return c;
    }
  }

  @Override
  public final boolean b() {
    synchronized(a) {
      // A completed task with no exception and no cancellation counts as successful, even with a
      // null result.
      return c && !d && f == null;
    }
  }

  @Override
  public final boolean c() {
    // Read without the lock because d is volatile.
    return d;
  }

  @Override
  public final TResult d() {
    synchronized(a) {
      this.f();
      // Completion is checked before cancellation. A stored exception is wrapped in c rather than
      // thrown directly.
      this.h();

      if(this.f != null) {
        throw new c(this.f);
      } else {
        return this.e;
      }
    }
  }

  @Override
  public final Exception e() {
    synchronized(a) {
      return this.f;
    }
  }

  public final void a(Exception exception) {
    // The null check comes before the lock is taken.
    com.google.android.gms.common.internal.m.a(exception, "Exception must not be null");

    synchronized(a) {
      this.g();

      this.c = true;
      this.f = exception;
    }

    // Listeners are drained after the lock is released, so listeners on other threads can read the
    // result without waiting on a.
    this.b.a(this);
  }

  /**
   * result may be null; completion is tracked by c, not by e.
   */
  public final void a(TResult result) {
    synchronized(a) {
      this.g();

      this.c = true;
      this.e = result;
    }

    this.b.a(this);
  }

  public final boolean b(Exception exception) {
    com.google.android.gms.common.internal.m.a(exception, "Exception must not be null");

    synchronized(a) {
      // Unlike a(...), a second completion returns false and keeps the first value.
      if(this.c) {
        return false;
      } else {
        this.c = true;
        this.f = exception;
      }
    }

    this.b.a(this);

    return true;
  }

  public final boolean b(TResult result) {
    synchronized(a) {
      if(this.c) {
        return false;
      } else {
        this.c = true;
        this.e = result;
      }
    }

    this.b.a(this);

    return true;
  }
}
