package com.tencent.ysdk.libware.a;

import android.content.Context;

// Device helpers.
public class c
{
  public static int p(Context context)
  {
    return context.getResources().getConfiguration().orientation;
  }
}
