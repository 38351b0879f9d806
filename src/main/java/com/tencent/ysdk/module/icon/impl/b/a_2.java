package com.tencent.ysdk.module.icon.impl.b;

// Stand-in for the icon config server: the host sets these fields.
public class a_2
{
  private static final a_2 instance = new a_2();

  public boolean hasRedPoint;
  public boolean iconSwitch = true;
  public boolean sandboxSwitch = true;
  public String menuUrl = "";

  public static a_2 a()
  {
    return instance;
  }

  public boolean d()
  {
    return hasRedPoint;
  }

  public boolean e()
  {
    return iconSwitch;
  }

  public boolean f()
  {
    return sandboxSwitch;
  }
}
