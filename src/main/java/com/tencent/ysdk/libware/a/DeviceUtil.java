/*
 * Returns the context's current Configuration orientation constant, such as ORIENTATION_LANDSCAPE.
 */
package com.tencent.ysdk.libware.a;

import android.content.Context;

// Device helpers.
public class DeviceUtil
{
  public static int getOrientation(Context context)
  {
    return context.getResources().getConfiguration().orientation;
  }
}
