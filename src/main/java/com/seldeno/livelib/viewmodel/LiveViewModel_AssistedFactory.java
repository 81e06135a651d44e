/*
 * Builds LiveViewModel instances on request, taking a LiveRepository from the injected provider on
 * each create call; the SavedStateHandle it receives is not passed to the view model.
 */
package com.seldeno.livelib.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.seldeno.livelib.repository.LiveRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LiveViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveViewModel> {
  private final Provider<LiveRepository> repository;

  @Inject
  LiveViewModel_AssistedFactory(Provider<LiveRepository> repository) {
    this.repository = repository;
  }

  @Override
  public LiveViewModel create(SavedStateHandle handle) {
    return new LiveViewModel(repository.get());
  }
}
