package com.google.android.gms.e;

import java.util.concurrent.Executor;

/**
 * Executor that runs each command at once on the calling thread.
 */
final class k implements Executor {
  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
