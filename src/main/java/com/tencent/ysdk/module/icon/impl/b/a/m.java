package com.tencent.ysdk.module.icon.impl.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ysdk.module.icon.impl.IconManager;
import com.tencent.ysdk.module.msgbox.impl.MsgItem;

// The bubble icon: the plain icon with a message text that opens beside it for 3 s.
public class m extends LinearLayout implements r
{
  private final j mIcon;
  private final TextView mText;
  private v mScale;
  private boolean mOpen;
  private final Runnable mCloseTask;

  public m(Context context, j icon)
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

  public void a(v scale)
  {
    mScale = scale;
  }

  public void a(MsgItem item)
  {
    mText.setText(item.content);
    mText.setVisibility(VISIBLE);
    mOpen = true;
    mScale.a(f(), b());
    postDelayed(mCloseTask, 3000);
  }

  public View f()
  {
    return this;
  }

  public int b()
  {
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

  public int e()
  {
    return mIcon.e();
  }

  public void a(d animator)
  {
    mIcon.a(animator);
  }

  public void a(boolean start, r target)
  {
    mIcon.a(start, target);
  }

  public void h()
  {
    mIcon.h();
    setAlpha(1.0F);
  }

  public void d()
  {
    mIcon.d();
    removeCallbacks(mCloseTask);
  }

  public void a(Bitmap bitmap)
  {
    mIcon.a(bitmap);
  }
}
