package com.tencent.ysdk.module.icon.impl;

import android.view.View;

// Tap outside the float menu: closes the menu, the close tip, the background and the H5 page.
class OutsideClickListener implements View.OnClickListener
{
  private final IconManager mManager;

  OutsideClickListener(IconManager manager)
  {
    mManager = manager;
  }

  public void onClick(View view)
  {
    mManager.hideFloatWindow();
    mManager.changeVisibility(mManager.mIconCloseView, false);
    mManager.changeVisibility(mManager.mBackGround, false);
    mManager.removeH5();
  }
}
