/*
 * Builds ShopViewModel for the androidx Hilt view-model factory map. Dagger injects a
 * ShopRepository provider, and each create call takes one repository from it for a new
 * ShopViewModel, leaving the SavedStateHandle unused.
 */
package com.seldeno.app.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.seldeno.app.repository.ShopRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShopViewModel_AssistedFactory implements ViewModelAssistedFactory<ShopViewModel> {
  private final Provider<ShopRepository> repo;

  @Inject
  ShopViewModel_AssistedFactory(Provider<ShopRepository> repo) {
    this.repo = repo;
  }

  @Override
  @NonNull
  public ShopViewModel create(@NonNull SavedStateHandle handle) {
    return new ShopViewModel(repo.get());
  }
}
