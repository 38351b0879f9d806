package com.tencent.ysdk.module.icon.impl;

import com.tencent.ysdk.framework.web.browser.i;

// Sizes the dimmed background around the H5 page when the page is added.
class f implements i.b
{
  private final IconManager mManager;

  f(IconManager manager)
  {
    mManager = manager;
  }

  public void a(int width, int height)
  {
    mManager.updateFloatMenuBg(width, height);
  }
}
