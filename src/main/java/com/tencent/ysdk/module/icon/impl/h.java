package com.tencent.ysdk.module.icon.impl;

import com.tencent.ysdk.module.stat.b;

import java.util.HashMap;
import java.util.Map;

// Builds the icon module's stat events and hands them to the stat report.
public class h
{
  public static void a(a_2 builder)
  {
    Map map = new HashMap();
    map.put("module", String.valueOf(builder.mModule));
    map.put("status", builder.mStatus);
    map.put("eventId", builder.mEventId);
    a(builder.mEvent, builder.mCode, builder.mMsg, map, builder.mAction, builder.mView);
  }

  public static void a(String event, int code, String msg, Map params, b.a_2 action, String view)
  {
    Map map = params == null ? new HashMap() : params;
    map.put("action", String.valueOf(action));
    map.put("view", view);
    com.tencent.ysdk.module.stat.d.a(event, code, msg, map, System.currentTimeMillis(), true);
  }

  public static class a_2
  {
    private String mEvent;
    private int mCode;
    private String mMsg;
    private b.b_2 mModule;
    private String mStatus;
    private String mEventId;
    private b.a_2 mAction;
    private String mView;

    public void a(String event)
    {
      mEvent = event;
    }

    public void a(int code)
    {
      mCode = code;
    }

    public void b(String msg)
    {
      mMsg = msg;
    }

    public void a(b.b_2 module)
    {
      mModule = module;
    }

    public void c(String status)
    {
      mStatus = status;
    }

    public void d(String eventId)
    {
      mEventId = eventId;
    }

    public void a(b.a_2 action)
    {
      mAction = action;
    }

    public void e(String view)
    {
      mView = view;
    }
  }
}
