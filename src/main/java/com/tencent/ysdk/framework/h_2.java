/*
 * Process-wide singleton that holds the host's activity and gives the SDK its application context,
 * version string and screen direction. a(activity) must run first: until it does, i() returns
 * null, and j() and getScreenDirection() throw a NullPointerException.
 */
package com.tencent.ysdk.framework;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.tencent.ysdk.libware.a.DeviceUtil;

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

  public String getVersion()
  {
    return "1.0.0";
  }

  public ScreenDirection getScreenDirection()
  {
    // Any orientation other than landscape counts as portrait.
    return DeviceUtil.getOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE ? ScreenDirection.LANDSCAPE : ScreenDirection.PORTRAIT;
  }

  public enum ScreenDirection
  {
    PORTRAIT, LANDSCAPE;

    public int getValue()
    {
      // PORTRAIT gives 1 and LANDSCAPE gives 2, the gameScreenDir values the tests expect in page
      // URLs.
      return ordinal() + 1;
    }
  }
}
