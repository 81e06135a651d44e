/*
 * Supplies ProxyViewModel_AssistedFactory instances to Dagger. get() and the static newInstance
 * each build a new assisted factory around the same ProxyRepository provider, so every call
 * returns a fresh object that shares that provider. create() wraps a given provider in this
 * factory.
 */
package com.seldeno.app.viewmodel;

import com.seldeno.app.repository.ProxyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxyViewModel_AssistedFactory_Factory implements Factory<ProxyViewModel_AssistedFactory> {
  private final Provider<ProxyRepository> repoProvider;

  public ProxyViewModel_AssistedFactory_Factory(Provider<ProxyRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProxyViewModel_AssistedFactory get() {
    return newInstance(repoProvider);
  }

  public static ProxyViewModel_AssistedFactory_Factory create(
      Provider<ProxyRepository> repoProvider) {
    return new ProxyViewModel_AssistedFactory_Factory(repoProvider);
  }

  public static ProxyViewModel_AssistedFactory newInstance(Provider<ProxyRepository> repo) {
    return new ProxyViewModel_AssistedFactory(repo);
  }
}
