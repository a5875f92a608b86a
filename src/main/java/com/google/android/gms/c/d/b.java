package com.google.android.gms.c.d;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the given looper.
 */
public class b extends Handler {
  public b(Looper looper) {
    super(looper);
  }
}
