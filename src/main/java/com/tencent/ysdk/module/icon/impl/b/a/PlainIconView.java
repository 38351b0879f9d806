/*
 * A 44 dp square image with a red dot a quarter that size in its top-right corner; a(boolean)
 * shows or hides the dot. The view registers itself with the touch strategy, which reads the
 * window params from its root view. a(start, target) cancels any pending hide and, when start is
 * true, hides the target's view at this icon's edge after 3 s. The edge is read when the task
 * runs, so a later edge change still counts.
 */
package com.tencent.ysdk.module.icon.impl.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.View;

// The plain icon: the image with a red dot for unread messages.
public class PlainIconView extends FrameLayout implements IconView
{
  private final ImageView mImage;
  private final View mRedPoint;
  private final int mSize;
  private int mEdge;
  private HideAnimator mAnimator;
  private Runnable mHideTask;

  public PlainIconView(Context context, IconTouchStrategy touchStrategy)
  {
    super(context);
    mSize = com.tencent.ysdk.libware.f.a_2.a(context, 44.0F);
    mImage = new ImageView(context);
    addView(mImage, new LayoutParams(mSize, mSize));
    mRedPoint = new View(context);
    mRedPoint.setBackgroundColor(0xFFFF0000);
    addView(mRedPoint, new LayoutParams(mSize / 4, mSize / 4, Gravity.TOP | Gravity.RIGHT));
    setOnTouchListener(touchStrategy);
    touchStrategy.setIconView(this);
  }

  public View f()
  {
    return this;
  }

  public int b()
  {
    return mSize;
  }

  public int c()
  {
    return mSize;
  }

  public int j()
  {
    return 0;
  }

  public void a(boolean hasRed)
  {
    mRedPoint.setVisibility(hasRed ? VISIBLE : GONE);
  }

  public void a_(int edge)
  {
    mEdge = edge;
  }

  public int getEdge()
  {
    return mEdge;
  }

  public void a(HideAnimator animator)
  {
    mAnimator = animator;
  }

  public void a(boolean start, IconView target)
  {
    d();
    if (start) {
      // mAnimator must be set through a(HideAnimator) before this runs.
      mHideTask = () -> mAnimator.hide(target.f(), getEdge());
      postDelayed(mHideTask, 3000);
    }
  }

  public void h()
  {
    d();
    setAlpha(1.0F);
  }

  public void d()
  {
    removeCallbacks(mHideTask);
  }

  public void setImage(Bitmap bitmap)
  {
    mImage.setImageBitmap(bitmap);
  }
}
