/*
 * Wraps a PlainIconView and a hidden text; most IconView calls pass straight to the inner icon.
 * showMessage shows the text and widens the window through the scaler to the icon size plus the
 * measured text width. After 3 s it hides the text and asks IconManager to reset and show the icon
 * window. setScaler must be called before showMessage.
 */
package com.tencent.ysdk.module.icon.impl.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ysdk.module.icon.impl.IconManager;
import com.tencent.ysdk.module.msgbox.impl.MsgItem;

// The bubble icon: the plain icon with a message text that opens beside it for 3 s.
public class BubbleIconView extends LinearLayout implements IconView
{
  private final PlainIconView mIcon;
  private final TextView mText;
  private BubbleScaler mScale;
  private boolean mOpen;
  private final Runnable mCloseTask;

  public BubbleIconView(Context context, PlainIconView icon)
  {
    super(context);
    mIcon = icon;
    addView(icon);
    mText = new TextView(context);
    mText.setVisibility(GONE);
    addView(mText);
    mCloseTask = () -> {
      mText.setVisibility(GONE);
      mOpen = false;
      IconManager.getInstance().resetAndShowIconWindow();
    };
  }

  public void setScaler(BubbleScaler scale)
  {
    mScale = scale;
  }

  public void showMessage(MsgItem item)
  {
    mText.setText(item.content);
    mText.setVisibility(VISIBLE);
    mOpen = true;
    mScale.setWidth(f(), b());
    postDelayed(mCloseTask, 3000);
  }

  public View f()
  {
    return this;
  }

  public int b()
  {
    // Example: a 44 px icon and text measuring 30.2 px give 44 + 31 = 75. While closed, only the
    // icon size counts.
    return mIcon.b() + (mOpen ? (int) Math.ceil(mText.getPaint().measureText(mText.getText().toString())) : 0);
  }

  public int c()
  {
    return mIcon.c();
  }

  public int j()
  {
    return mOpen ? 1 : 0;
  }

  public void a(boolean hasRed)
  {
    mIcon.a(hasRed);
  }

  public void a_(int edge)
  {
    mIcon.a_(edge);
  }

  public int getEdge()
  {
    return mIcon.getEdge();
  }

  public void a(HideAnimator animator)
  {
    mIcon.a(animator);
  }

  public void a(boolean start, IconView target)
  {
    mIcon.a(start, target);
  }

  public void h()
  {
    mIcon.h();
    // Hide animators fade the view returned by f(), which is this wrapper, so its alpha is
    // restored here as well as the inner icon's.
    setAlpha(1.0F);
  }

  public void d()
  {
    mIcon.d();
    // Also cancels a pending bubble close.
    removeCallbacks(mCloseTask);
  }

  public void setImage(Bitmap bitmap)
  {
    mIcon.setImage(bitmap);
  }
}
