/*
 * Dagger factory for LiveViewModel_AssistedFactory. get() delegates to the static newInstance, so
 * each get call yields a new assisted factory that wraps the same repository provider.
 */
package com.seldeno.livelib.viewmodel;

import com.seldeno.livelib.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewModel_AssistedFactory_Factory implements Factory<LiveViewModel_AssistedFactory> {
  private final Provider<LiveRepository> repositoryProvider;

  public LiveViewModel_AssistedFactory_Factory(Provider<LiveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveViewModel_AssistedFactory get() {
    // Passes the provider itself rather than a resolved repository, so no repository is obtained
    // until the assisted factory's create runs.
    return newInstance(repositoryProvider);
  }

  public static LiveViewModel_AssistedFactory_Factory create(
      Provider<LiveRepository> repositoryProvider) {
    return new LiveViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static LiveViewModel_AssistedFactory newInstance(
      Provider<LiveRepository> repositoryProvider) {
    return new LiveViewModel_AssistedFactory(repositoryProvider);
  }
}
