/*
 * Builds ProxyViewModel for Hilt's ViewModel factory, handing it a ProxyRepository taken from the
 * injected provider at creation time.
 */
package com.seldeno.app.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.seldeno.app.repository.ProxyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProxyViewModel_AssistedFactory implements ViewModelAssistedFactory<ProxyViewModel> {
  private final Provider<ProxyRepository> repo;

  @Inject
  ProxyViewModel_AssistedFactory(Provider<ProxyRepository> repo) {
    this.repo = repo;
  }

  @Override
  @NonNull
  public ProxyViewModel create(@NonNull SavedStateHandle handle) {
    // The saved-state handle is not used; each call asks the provider again.
    return new ProxyViewModel(repo.get());
  }
}
