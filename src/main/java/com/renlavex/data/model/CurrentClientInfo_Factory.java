/*
 * Builds CurrentClientInfo objects for dependency injection, taking a SessionContext from the
 * supplied provider on each request.
 */
package com.renlavex.data.model;

import javax.inject.Provider;

import com.evravex.renlavex.data.SessionContext;

public final class CurrentClientInfo_Factory implements Provider<CurrentClientInfo> {
  private final Provider<SessionContext> sessionContextProvider;

  public CurrentClientInfo_Factory(Provider<SessionContext> sessionContextProvider) {
    this.sessionContextProvider = sessionContextProvider;
  }

  @Override
  public CurrentClientInfo get() {
    // Nothing is cached: each call asks the provider again and returns a new CurrentClientInfo.
    return newInstance(sessionContextProvider.get());
  }

  public static CurrentClientInfo_Factory create(
      Provider<SessionContext> sessionContextProvider) {
    return new CurrentClientInfo_Factory(sessionContextProvider);
  }

  /**
   * Lets a caller that already holds a SessionContext skip the provider altogether.
   */
  public static CurrentClientInfo newInstance(SessionContext sessionContext) {
    return new CurrentClientInfo(sessionContext);
  }
}
