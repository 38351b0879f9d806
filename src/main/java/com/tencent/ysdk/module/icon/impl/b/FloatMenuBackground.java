/*
 * Full-screen view that, while its flag a is set, fills everything except the page rectangle with
 * a translucent colour. a(width, height) places that rectangle in the bottom-right corner, where
 * H5View pins its window. A 200 by 270 page on a 320 by 470 screen gives (120, 200, 320, 470).
 */
package com.tencent.ysdk.module.icon.impl.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

// Full-screen background that dims everything around the H5 page.
public class FloatMenuBackground extends View
{
  public boolean a;

  private Rect mPageRect = new Rect();

  public FloatMenuBackground(Context context)
  {
    super(context);
  }

  public Rect a(int width, int height)
  {
    int screenWidth = com.tencent.ysdk.libware.f.a_2.b(getContext());
    int screenHeight = com.tencent.ysdk.libware.f.a_2.c(getContext());
    return new Rect(screenWidth - width, screenHeight - height, screenWidth, screenHeight);
  }

  public void a(Rect rect)
  {
    mPageRect = rect;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    if (!a) {
      return;
    }
    canvas.save();
    canvas.clipOutRect(mPageRect);
    canvas.drawColor(0x80000000);
    canvas.restore();
  }
}
