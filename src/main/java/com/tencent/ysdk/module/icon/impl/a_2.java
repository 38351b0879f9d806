package com.tencent.ysdk.module.icon.impl;

import android.view.WindowManager;

import com.tencent.ysdk.module.icon.impl.b.a.t;

// Touch callback of the icon: drag, snap on release, tap to open the float menu.
class a_2 implements t.a_2
{
  private final IconManager mManager;

  a_2(IconManager manager)
  {
    mManager = manager;
  }

  public void a()
  {
    WindowManager.LayoutParams params = mManager.getIconViewLayoutParams();
    mManager.mDownLocation.set(params.x, params.y);
  }

  public void a(int x, int y)
  {
    mManager.updateIconViewLocation(x, y);
  }

  public void b()
  {
    mManager.moveToEdge(mManager.mIconView.e());
    mManager.reportIconMoveEvent();
  }

  public void c()
  {
    mManager.showFloatWindow();
    mManager.changeVisibility(mManager.mIconCloseView, true);
  }
}
