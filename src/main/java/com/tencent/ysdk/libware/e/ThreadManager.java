/*
 * Shared executor with a single worker thread, so submitted runnables run one at a time, in
 * submission order, off the caller's thread.
 */
package com.tencent.ysdk.libware.e;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Thread manager: runs work on one background thread.
public class ThreadManager
{
  private static final ThreadManager instance = new ThreadManager();

  private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

  public static ThreadManager getInstance()
  {
    return instance;
  }

  public void execute(Runnable runnable)
  {
    mExecutor.execute(runnable);
  }
}
