package com.tencent.ysdk.module.icon.impl.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.View;

// The plain icon: the image with a red dot for unread messages.
public class j extends FrameLayout implements r
{
  private final ImageView mImage;
  private final View mRedPoint;
  private final int mSize;
  private int mEdge;
  private d mAnimator;
  private Runnable mHideTask;

  public j(Context context, t touchStrategy)
  {
    super(context);
    mSize = com.tencent.ysdk.libware.f.a_2.a(context, 44.0F);
    mImage = new ImageView(context);
    addView(mImage, new LayoutParams(mSize, mSize));
    mRedPoint = new View(context);
    mRedPoint.setBackgroundColor(0xFFFF0000);
    addView(mRedPoint, new LayoutParams(mSize / 4, mSize / 4, Gravity.TOP | Gravity.RIGHT));
    setOnTouchListener(touchStrategy);
    touchStrategy.a(this);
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

  public int e()
  {
    return mEdge;
  }

  public void a(d animator)
  {
    mAnimator = animator;
  }

  public void a(boolean start, r target)
  {
    d();
    if (start) {
      mHideTask = () -> mAnimator.a(target.f(), e());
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

  public void a(Bitmap bitmap)
  {
    mImage.setImageBitmap(bitmap);
  }
}
