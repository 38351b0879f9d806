package com.tencent.ysdk.module.icon.impl.b.a;

import android.content.SharedPreferences;

import com.tencent.ysdk.framework.h_2;

// Stores the icon position of each open_id.
public class s
{
  private static SharedPreferences getPreferences()
  {
    return h_2.a().j().getSharedPreferences("ysdk_icon_location", 0);
  }

  public static int a(String openId)
  {
    return getPreferences().getInt(openId + "_x", 0);
  }

  public static int b(String openId)
  {
    return getPreferences().getInt(openId + "_y", 0);
  }

  public static void a(String openId, int x, int y)
  {
    getPreferences().edit().putInt(openId + "_x", x).putInt(openId + "_y", y).apply();
  }
}
