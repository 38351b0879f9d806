/*
 * Turns an event's fields into a parameter map and passes it to StatReporter.report, stamped with
 * the current time and the flag true. The builder route puts module, status and eventId into a
 * fresh map. Both routes then add action and view.
 */
package com.tencent.ysdk.module.icon.impl;

import com.tencent.ysdk.module.stat.StatNames;
import com.tencent.ysdk.module.stat.StatReporter;

import java.util.HashMap;
import java.util.Map;

// Builds the icon module's stat events and hands them to the stat report.
public class IconStat
{
  public static void report(Builder builder)
  {
    Map map = new HashMap();
    // String.valueOf turns an unset module into the text null rather than a null value.
    map.put("module", String.valueOf(builder.mModule));
    map.put("status", builder.mStatus);
    map.put("eventId", builder.mEventId);
    report(builder.mEvent, builder.mCode, builder.mMsg, map, builder.mAction, builder.mView);
  }

  public static void report(String event, int code, String msg, Map params, StatNames.Action action, String view)
  {
    // A caller's map is written into, not copied, so action and view end up in it.
    Map map = params == null ? new HashMap() : params;
    map.put("action", String.valueOf(action));
    map.put("view", view);
    StatReporter.report(event, code, msg, map, System.currentTimeMillis(), true);
  }

  /**
   * Every field is optional: unset strings stay null and the code stays 0.
   */
  public static class Builder
  {
    private String mEvent;
    private int mCode;
    private String mMsg;
    private StatNames.Module mModule;
    private String mStatus;
    private String mEventId;
    private StatNames.Action mAction;
    private String mView;

    public void setEvent(String event)
    {
      mEvent = event;
    }

    public void setCode(int code)
    {
      mCode = code;
    }

    public void setMsg(String msg)
    {
      mMsg = msg;
    }

    public void setModule(StatNames.Module module)
    {
      mModule = module;
    }

    public void setStatus(String status)
    {
      mStatus = status;
    }

    public void setEventId(String eventId)
    {
      mEventId = eventId;
    }

    public void setAction(StatNames.Action action)
    {
      mAction = action;
    }

    public void setView(String view)
    {
      mView = view;
    }
  }
}
