package com.tencent.ysdk.module.icon.impl;

// The icon module's log tag.
public class IconConstants
{
  static final String TAG = "YSDK_ICON";
}
