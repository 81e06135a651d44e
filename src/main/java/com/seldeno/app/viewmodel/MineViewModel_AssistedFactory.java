/*
 * Builds MineViewModel for Hilt's ViewModel factory, handing it a MineRepository taken from the
 * injected provider at creation time.
 */
package com.seldeno.app.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.seldeno.app.repository.MineRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MineViewModel_AssistedFactory implements ViewModelAssistedFactory<MineViewModel> {
  private final Provider<MineRepository> repo;

  @Inject
  MineViewModel_AssistedFactory(Provider<MineRepository> repo) {
    this.repo = repo;
  }

  @Override
  @NonNull
  public MineViewModel create(@NonNull SavedStateHandle handle) {
    // The saved-state handle is not used; each call asks the provider again.
    return new MineViewModel(repo.get());
  }
}
