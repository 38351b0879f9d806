/*
 * Connects the icon's touch strategy to IconManager. A down records the window's position, and a
 * drag moves the window. A release after a drag snaps the icon to its current edge, then reports
 * the move. A tap opens the float menu with its close tip.
 */
package com.tencent.ysdk.module.icon.impl;

import android.view.WindowManager;

import com.tencent.ysdk.module.icon.impl.b.a.IconTouchStrategy;

// Touch callback of the icon: drag, snap on release, tap to open the float menu.
class IconTouchCallback implements IconTouchStrategy.Callback
{
  private final IconManager mManager;

  IconTouchCallback(IconManager manager)
  {
    mManager = manager;
  }

  public void onDown()
  {
    WindowManager.LayoutParams params = mManager.getIconViewLayoutParams();
    mManager.mDownLocation.set(params.x, params.y);
  }

  public void onMove(int x, int y)
  {
    mManager.updateIconViewLocation(x, y);
  }

  public void onMoveEnd()
  {
    mManager.moveToEdge(mManager.mIconView.getEdge());
    mManager.reportIconMoveEvent();
  }

  public void onTap()
  {
    mManager.showFloatWindow();
    mManager.changeVisibility(mManager.mIconCloseView, true);
  }
}
