/*
 * Keeps the icon position for each open_id in the ysdk_icon_location preferences, under the keys
 * openId_x and openId_y, so player1 and player2 keep separate values. Missing keys read as 0. save
 * writes both keys in one edit, which is applied asynchronously.
 */
package com.tencent.ysdk.module.icon.impl.b.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.ysdk.framework.h_2;

// Stores the icon position of each open_id.
public class IconLocationStore
{
  private static SharedPreferences getPreferences()
  {
    return h_2.a().j().getSharedPreferences("ysdk_icon_location", Context.MODE_PRIVATE);
  }

  public static int getX(String openId)
  {
    return getPreferences().getInt(openId + "_x", 0);
  }

  public static int getY(String openId)
  {
    return getPreferences().getInt(openId + "_y", 0);
  }

  public static void save(String openId, int x, int y)
  {
    getPreferences().edit().putInt(openId + "_x", x).putInt(openId + "_y", y).apply();
  }
}
