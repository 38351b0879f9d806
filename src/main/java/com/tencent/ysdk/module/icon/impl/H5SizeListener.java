package com.tencent.ysdk.module.icon.impl;

import com.tencent.ysdk.framework.web.browser.H5View;

// Sizes the dimmed background around the H5 page when the page is added.
class H5SizeListener implements H5View.SizeListener
{
  private final IconManager mManager;

  H5SizeListener(IconManager manager)
  {
    mManager = manager;
  }

  public void onSize(int width, int height)
  {
    mManager.updateFloatMenuBg(width, height);
  }
}
