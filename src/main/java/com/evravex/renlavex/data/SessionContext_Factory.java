/*
 * Dagger factory for SessionContext: one shared factory instance, kept in InstanceHolder, builds a
 * new SessionContext on every get() or newInstance() call.
 */
package com.evravex.renlavex.data;

import dagger.internal.Factory;

public final class SessionContext_Factory implements Factory {
  @Override
  public SessionContext get() {
    return newInstance();
  }

  public static SessionContext_Factory create() {
    return SessionContext_Factory.InstanceHolder.getInstance();
  }

  public static SessionContext newInstance() {
    return new SessionContext();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first used, so creation is lazy and
   * thread-safe.
   */
  public static final class InstanceHolder {
    private static final SessionContext_Factory INSTANCE = new SessionContext_Factory();

    private InstanceHolder() {}

    public static SessionContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
