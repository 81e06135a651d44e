/*
 * Dagger factory that returns a new LiveRepository on every get call, while create always hands
 * out one shared factory instance.
 */
package com.seldeno.livelib.repository;

import dagger.internal.Factory;

public final class LiveRepository_Factory implements Factory<LiveRepository> {
  @Override
  public LiveRepository get() {
    return newInstance();
  }

  public static LiveRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveRepository newInstance() {
    return new LiveRepository();
  }

  /**
   * The holder class creates INSTANCE lazily on first use of create, and class initialization
   * keeps this thread-safe.
   */
  private static final class InstanceHolder {
    private static final LiveRepository_Factory INSTANCE = new LiveRepository_Factory();
  }
}
