/*
 * Thin wrappers over android.util.Log: c logs at debug, and both a overloads log at error, the
 * Throwable one with its stack trace.
 */
package com.tencent.ysdk.libware.d;

import android.util.Log;

// The SDK's log.
public class d
{
  public static void c(String tag, String msg)
  {
    Log.d(tag, msg);
  }

  public static void a(String tag, String msg)
  {
    Log.e(tag, msg);
  }

  public static void a(String tag, Throwable t)
  {
    Log.e(tag, String.valueOf(t), t);
  }
}
