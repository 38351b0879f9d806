package com.tencent.ysdk.module.stat;

import java.util.Map;

// The stat report: with no stat server here it is one log line.
public class StatReporter
{
  public static void report(String event, int code, String msg, Map params, long time, boolean now)
  {
    com.tencent.ysdk.libware.d.d.c("YSDK_STAT", event + " " + code + " " + msg + " " + params + " " + time + " " + now);
  }
}
