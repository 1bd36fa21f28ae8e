package com.renlavex.data.model;

import a8.a_2;

import com.evravex.renlavex.data.SessionContext;

public final class CurrentClientInfo_Factory implements a_2<CurrentClientInfo> {
  private final a_2<SessionContext> sessionContextProvider;

  public CurrentClientInfo_Factory(a_2<SessionContext> sessionContextProvider) {
    this.sessionContextProvider = sessionContextProvider;
  }

  /**
   * Each call builds a new CurrentClientInfo and asks the provider for a SessionContext again;
   * nothing is cached here.
   */
  @Override
  public CurrentClientInfo get() {
    return newInstance(sessionContextProvider.get());
  }

  public static CurrentClientInfo_Factory create(
      a_2<SessionContext> sessionContextProvider) {
    return new CurrentClientInfo_Factory(sessionContextProvider);
  }

  /**
   * For callers that already hold a SessionContext and need no provider.
   */
  public static CurrentClientInfo newInstance(SessionContext sessionContext) {
    return new CurrentClientInfo(sessionContext);
  }
}
