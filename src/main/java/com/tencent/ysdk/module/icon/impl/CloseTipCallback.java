package com.tencent.ysdk.module.icon.impl;

import com.tencent.ysdk.module.icon.impl.b.a.CloseTipView;

// Tap on the close tip: closes the float menu and hides the icon.
class CloseTipCallback implements CloseTipView.Callback
{
  private final IconManager mManager;

  CloseTipCallback(IconManager manager)
  {
    mManager = manager;
  }

  public void onTap()
  {
    mManager.hideFloatWindow();
    mManager.changeVisibility(mManager.mIconCloseView, false);
    mManager.hideIconWindow();
  }
}
