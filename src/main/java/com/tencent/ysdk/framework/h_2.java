package com.tencent.ysdk.framework;

import android.app.Activity;
import android.content.Context;

// The framework core: holds the game's activity that the host hands over.
public class h_2
{
  private static final h_2 instance = new h_2();

  private Activity mActivity;

  public static h_2 a()
  {
    return instance;
  }

  public void a(Activity activity)
  {
    mActivity = activity;
  }

  public Activity i()
  {
    return mActivity;
  }

  public Context j()
  {
    return mActivity.getApplicationContext();
  }

  public String c()
  {
    return "1.0.0";
  }

  public a_2 n()
  {
    return com.tencent.ysdk.libware.a.c.p(mActivity) == 2 ? a_2.LANDSCAPE : a_2.PORTRAIT;
  }

  public enum a_2
  {
    PORTRAIT, LANDSCAPE;

    public int a()
    {
      return ordinal() + 1;
    }
  }
}
