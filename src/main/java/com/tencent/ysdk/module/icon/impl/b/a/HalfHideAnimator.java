/*
 * Moves the icon's window half past the given edge on one axis and halves its alpha. Edge 1 is
 * right, 2 top, 3 bottom, and anything else left. Example: a 44 px icon on the left goes to x =
 * -22; on the right of a 320 px screen it goes to x = 298. The view must be attached for the
 * layout update.
 */
package com.tencent.ysdk.module.icon.impl.b.a;

import android.view.View;
import android.view.WindowManager;

// Hides an idle icon: moves its window half past the edge at half alpha.
public class HalfHideAnimator implements HideAnimator
{
  private final WindowManager.LayoutParams mParams;

  public HalfHideAnimator(WindowManager.LayoutParams params)
  {
    mParams = params;
  }

  public void hide(View view, int edge)
  {
    int screenWidth = com.tencent.ysdk.libware.f.a_2.b(view.getContext());
    int screenHeight = com.tencent.ysdk.libware.f.a_2.c(view.getContext());
    switch (edge) {
      case 1:
        mParams.x = screenWidth - mParams.width / 2;
        break;
      case 2:
        mParams.y = -mParams.height / 2;
        break;
      case 3:
        mParams.y = screenHeight - mParams.height / 2;
        break;
      default:
        mParams.x = -mParams.width / 2;
    }
    view.setAlpha(0.5F);
    ((WindowManager) view.getContext().getSystemService("window")).updateViewLayout(view, mParams);
  }
}
