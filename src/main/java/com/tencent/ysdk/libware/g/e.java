package com.tencent.ysdk.libware.g;

// URL helpers.
public class e
{
  public static String a(String url, String query)
  {
    return url + (url.contains("?") ? "&" : "?") + query;
  }
}
