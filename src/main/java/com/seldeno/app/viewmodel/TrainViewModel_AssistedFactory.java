/*
 * Builds TrainViewModel for the androidx Hilt view-model factory map. Dagger injects a
 * TrainRepository provider, and each create call takes one repository from it and passes it to a
 * new TrainViewModel, leaving the SavedStateHandle unused.
 */
package com.seldeno.app.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.seldeno.app.repository.TrainRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TrainViewModel_AssistedFactory implements ViewModelAssistedFactory<TrainViewModel> {
  private final Provider<TrainRepository> repo;

  @Inject
  TrainViewModel_AssistedFactory(Provider<TrainRepository> repo) {
    this.repo = repo;
  }

  @Override
  @NonNull
  public TrainViewModel create(@NonNull SavedStateHandle handle) {
    return new TrainViewModel(repo.get());
  }
}
