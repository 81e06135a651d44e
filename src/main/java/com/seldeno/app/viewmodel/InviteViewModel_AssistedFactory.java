/*
 * Builds InviteViewModel for Hilt's ViewModel factory, handing it an InviteRepository taken from
 * the injected provider at creation time.
 */
package com.seldeno.app.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.seldeno.app.repository.InviteRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class InviteViewModel_AssistedFactory implements ViewModelAssistedFactory<InviteViewModel> {
  private final Provider<InviteRepository> repo;

  @Inject
  InviteViewModel_AssistedFactory(Provider<InviteRepository> repo) {
    this.repo = repo;
  }

  @Override
  @NonNull
  public InviteViewModel create(@NonNull SavedStateHandle handle) {
    // The saved-state handle is not used; each call asks the provider again.
    return new InviteViewModel(repo.get());
  }
}
