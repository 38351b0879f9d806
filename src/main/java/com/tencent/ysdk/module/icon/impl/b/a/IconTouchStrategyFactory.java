package com.tencent.ysdk.module.icon.impl.b.a;

import com.tencent.ysdk.framework.h_2;

// Factory of the icon's touch strategy.
public class IconTouchStrategyFactory
{
  public static IconTouchStrategy create(h_2 framework, IconTouchStrategy.Callback callback)
  {
    return new IconTouchStrategy(framework.i(), callback);
  }
}
