package com.tencent.ysdk.module.user;

// Stand-in for the sign-in service: the host sets the signed-in user's open_id.
public class UserApi
{
  private static final UserApi instance = new UserApi();

  private final LoginRecord mLoginRecord = new LoginRecord();

  public static UserApi getInstance()
  {
    return instance;
  }

  public LoginRecord getLoginRecord()
  {
    return mLoginRecord;
  }

  public static class LoginRecord
  {
    public String open_id = "";
  }
}
