/*
 * Pixel helpers. The dp conversion rounds dp times density, so 44 dp at density 1.5 gives 66 px.
 * The Activity overloads cast to Context, so a(Activity) gives the display width, b(Activity) the
 * height, and c(Activity) the top of the visible window frame.
 */
package com.tencent.ysdk.libware.f;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

// Display helpers: sizes in pixels.
public class a_2
{
  public static int a(Context context, float dp)
  {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }

  public static int a(Activity activity)
  {
    return b((Context) activity);
  }

  public static int b(Activity activity)
  {
    return c((Context) activity);
  }

  public static int c(Activity activity)
  {
    Rect frame = new Rect();
    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
    return frame.top;
  }

  public static int b(Context context)
  {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static int c(Context context)
  {
    return context.getResources().getDisplayMetrics().heightPixels;
  }
}
