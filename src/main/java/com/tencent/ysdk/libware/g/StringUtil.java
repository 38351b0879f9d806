/*
 * True for null or zero length; text of only whitespace counts as non-empty.
 */
package com.tencent.ysdk.libware.g;

// String helpers.
public class StringUtil
{
  public static boolean isEmpty(String text)
  {
    return text == null || text.isEmpty();
  }
}
