/*
 * Process-wide singleton whose icon version is the fixed string 1.0.
 */
package com.tencent.ysdk.module.icon;

// Entry of the icon module.
public class IconApi
{
  private static final IconApi instance = new IconApi();

  public static IconApi getInstance()
  {
    return instance;
  }

  public String getIconVersion()
  {
    return "1.0";
  }
}
