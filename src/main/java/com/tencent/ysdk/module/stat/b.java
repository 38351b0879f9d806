package com.tencent.ysdk.module.stat;

// Names of the reported modules and actions.
public class b
{
  public enum b_2
  {
    FloatWindow
  }

  public enum a_2
  {
    Show
  }
}
