package com.tencent.ysdk.module.msgbox.impl;

// A message that the icon's bubble shows.
public class MsgItem
{
  public String content;
}
