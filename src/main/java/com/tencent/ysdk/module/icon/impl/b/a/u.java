package com.tencent.ysdk.module.icon.impl.b.a;

import com.tencent.ysdk.framework.h_2;

// Factory of the icon's touch strategy.
public class u
{
  public static t a(h_2 framework, t.a_2 callback)
  {
    return new t(framework.i(), callback);
  }
}
