package com.tencent.ysdk.module.icon.impl;

import com.tencent.ysdk.module.icon.impl.b.a.f;

// Tap on the close tip: closes the float menu and hides the icon.
class c_2 implements f.a_2
{
  private final IconManager mManager;

  c_2(IconManager manager)
  {
    mManager = manager;
  }

  public void a()
  {
    mManager.hideFloatWindow();
    mManager.changeVisibility(mManager.mIconCloseView, false);
    mManager.hideIconWindow();
  }
}
