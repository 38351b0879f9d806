/*
 * Joins the query with '&' when url already holds '?', and with '?' otherwise.
 */
package com.tencent.ysdk.libware.g;

// URL helpers.
public class UrlUtil
{
  public static String appendQuery(String url, String query)
  {
    return url + (url.contains("?") ? "&" : "?") + query;
  }
}
