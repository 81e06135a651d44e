/*
 * Builds HomeViewModel for Hilt's ViewModel factory, handing it a HomeRepository taken from the
 * injected provider at creation time.
 */
package com.seldeno.app.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.seldeno.app.repository.HomeRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<HomeRepository> repo;

  @Inject
  HomeViewModel_AssistedFactory(Provider<HomeRepository> repo) {
    this.repo = repo;
  }

  @Override
  @NonNull
  public HomeViewModel create(@NonNull SavedStateHandle handle) {
    // The saved-state handle is not used; each call asks the provider again.
    return new HomeViewModel(repo.get());
  }
}
