package com.tencent.ysdk.libware.g;

// String helpers.
public class d
{
  public static boolean a(String text)
  {
    return text == null || text.isEmpty();
  }
}
