package com.tencent.ysdk.libware.e;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Thread manager: runs work on one background thread.
public class a_2
{
  private static final a_2 instance = new a_2();

  private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

  public static a_2 a()
  {
    return instance;
  }

  public void a(Runnable runnable)
  {
    mExecutor.execute(runnable);
  }
}
