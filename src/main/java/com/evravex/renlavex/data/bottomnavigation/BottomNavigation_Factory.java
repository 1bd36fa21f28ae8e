/*
 * Dagger factory that builds a BottomNavigation from two providers. get() pulls a Context and a
 * SessionContext, casts them and passes them to newInstance, which calls the constructor, so each
 * get() returns a new object.
 */
package com.evravex.renlavex.data.bottomnavigation;

import dagger.internal.Factory;

import android.content.Context;

import com.evravex.renlavex.data.SessionContext;

public final class BottomNavigation_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory sessionContextProvider;

  public BottomNavigation_Factory(Factory contextProvider,
      Factory sessionContextProvider) {
    this.contextProvider = contextProvider;
    this.sessionContextProvider = sessionContextProvider;
  }

  @Override
  public BottomNavigation get() {
    // The providers are raw Factory types, so a provider that returns the wrong type fails here
    // with ClassCastException. The context provider is asked first.
    return newInstance((Context) contextProvider.get(), (SessionContext) sessionContextProvider.get());
  }

  public static BottomNavigation_Factory create(Factory contextProvider,
      Factory sessionContextProvider) {
    return new BottomNavigation_Factory(contextProvider, sessionContextProvider);
  }

  public static BottomNavigation newInstance(Context context, SessionContext sessionContext) {
    return new BottomNavigation(context, sessionContext);
  }
}
