package com.tencent.ysdk.module.stat;

// Names of the reported modules and actions.
public class StatNames
{
  public enum Module
  {
    FloatWindow
  }

  public enum Action
  {
    Show
  }
}
