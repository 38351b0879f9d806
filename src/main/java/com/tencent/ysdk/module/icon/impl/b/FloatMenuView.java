/*
 * White menu panel with one text entry that, while flag a is set, opens the configured menu URL
 * through IconManager. a() builds the entry only once, so repeated calls add nothing. a(boolean)
 * needs the entry built first. a(params, point) anchors the window's top-left corner at the point.
 */
package com.tencent.ysdk.module.icon.impl.b;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ysdk.module.icon.impl.IconManager;

// The float menu beside the icon; its entry opens the menu page in the H5 page.
public class FloatMenuView extends LinearLayout
{
  public boolean a;

  private TextView mEntry;

  public FloatMenuView(Context context)
  {
    super(context);
    setBackgroundColor(0xFFFFFFFF);
  }

  public void a()
  {
    if (mEntry != null) {
      return;
    }
    mEntry = new TextView(getContext());
    mEntry.setText("Menu");
    mEntry.setTextColor(0xFF000000);
    mEntry.setOnClickListener(view -> {
      if (a) {
        // menuUrl is read at click time, so later config changes take effect.
        IconManager.getInstance().loadUrlInH5(a_2.a().menuUrl);
      }
    });
    addView(mEntry);
  }

  public void a(WindowManager.LayoutParams params, Point point)
  {
    params.gravity = Gravity.TOP | Gravity.LEFT;
    params.x = point.x;
    params.y = point.y;
  }

  public void a(boolean open)
  {
    mEntry.setVisibility(open ? VISIBLE : GONE);
  }
}
