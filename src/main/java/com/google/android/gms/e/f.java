/*
 * Supplies executors for task callbacks: a posts each command to a Handler on the main looper, so
 * commands run on the main thread in posting order, and l uses it when no executor is given.
 */
package com.google.android.gms.e;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class f  {
  static final Executor b = new k();

  /**
   * Executor that runs the given commands on the main thread.
   */
  public static final Executor a = new a();

  private static final class a implements Executor {
    private final Handler a;

    public a() {
      this.a = new com.google.android.gms.c.d.b(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable command) {
      this.a.post(command);
    }
  }
}
