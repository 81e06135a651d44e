/*
 * Builds LogOffViewModel for Hilt's ViewModel factory, handing it a LogOffRepository taken from
 * the injected provider at creation time.
 */
package com.seldeno.app.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.seldeno.app.repository.LogOffRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LogOffViewModel_AssistedFactory implements ViewModelAssistedFactory<LogOffViewModel> {
  private final Provider<LogOffRepository> repo;

  @Inject
  LogOffViewModel_AssistedFactory(Provider<LogOffRepository> repo) {
    this.repo = repo;
  }

  @Override
  @NonNull
  public LogOffViewModel create(@NonNull SavedStateHandle handle) {
    // The saved-state handle is not used; each call asks the provider again.
    return new LogOffViewModel(repo.get());
  }
}
