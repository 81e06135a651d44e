/*
 * Supplies TrainViewModel_AssistedFactory instances to Dagger. get() and the static newInstance
 * each build a new assisted factory around the same TrainRepository provider, so every call
 * returns a fresh object that shares that provider. create() wraps a given provider in this
 * factory.
 */
package com.seldeno.app.viewmodel;

import com.seldeno.app.repository.TrainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainViewModel_AssistedFactory_Factory implements Factory<TrainViewModel_AssistedFactory> {
  private final Provider<TrainRepository> repoProvider;

  public TrainViewModel_AssistedFactory_Factory(Provider<TrainRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TrainViewModel_AssistedFactory get() {
    return newInstance(repoProvider);
  }

  public static TrainViewModel_AssistedFactory_Factory create(
      Provider<TrainRepository> repoProvider) {
    return new TrainViewModel_AssistedFactory_Factory(repoProvider);
  }

  public static TrainViewModel_AssistedFactory newInstance(Provider<TrainRepository> repo) {
    return new TrainViewModel_AssistedFactory(repo);
  }
}
