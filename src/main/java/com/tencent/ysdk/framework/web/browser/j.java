package com.tencent.ysdk.framework.web.browser;

import android.app.Activity;

// Factory of the H5 page.
public class j
{
  public static i a(int style, Activity activity, float xPercent, float yPercent)
  {
    return new i(activity, xPercent, yPercent);
  }
}
