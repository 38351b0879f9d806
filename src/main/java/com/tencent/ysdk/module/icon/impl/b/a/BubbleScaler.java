/*
 * Writes a new width into the held window params. The change is applied only while the view is
 * attached; a detached view just keeps the width for later.
 */
package com.tencent.ysdk.module.icon.impl.b.a;

import android.view.View;
import android.view.WindowManager;

// Resizes the bubble icon's window.
public class BubbleScaler
{
  private final WindowManager.LayoutParams mParams;

  public BubbleScaler(WindowManager.LayoutParams params)
  {
    mParams = params;
  }

  public void setWidth(View view, int width)
  {
    mParams.width = width;
    if (view.getParent() != null) {
      ((WindowManager) view.getContext().getSystemService("window")).updateViewLayout(view, mParams);
    }
  }
}
