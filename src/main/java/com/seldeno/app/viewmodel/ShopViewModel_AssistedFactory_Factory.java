/*
 * Supplies ShopViewModel_AssistedFactory instances to Dagger. get() and the static newInstance
 * each build a new assisted factory around the same ShopRepository provider, so every call returns
 * a fresh object that shares that provider. create() wraps a given provider in this factory.
 */
package com.seldeno.app.viewmodel;

import com.seldeno.app.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopViewModel_AssistedFactory_Factory implements Factory<ShopViewModel_AssistedFactory> {
  private final Provider<ShopRepository> repoProvider;

  public ShopViewModel_AssistedFactory_Factory(Provider<ShopRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShopViewModel_AssistedFactory get() {
    return newInstance(repoProvider);
  }

  public static ShopViewModel_AssistedFactory_Factory create(
      Provider<ShopRepository> repoProvider) {
    return new ShopViewModel_AssistedFactory_Factory(repoProvider);
  }

  public static ShopViewModel_AssistedFactory newInstance(Provider<ShopRepository> repo) {
    return new ShopViewModel_AssistedFactory(repo);
  }
}
