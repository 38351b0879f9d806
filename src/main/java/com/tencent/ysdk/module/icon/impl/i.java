package com.tencent.ysdk.module.icon.impl;

// The icon module's log tag.
public class i
{
  static final String a = "YSDK_ICON";
}
