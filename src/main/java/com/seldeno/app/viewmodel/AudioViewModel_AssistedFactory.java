/*
 * Builds AudioViewModel for Hilt's ViewModel factory, handing it an AudioRepository taken from the
 * injected provider at creation time.
 */
package com.seldeno.app.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.seldeno.app.repository.AudioRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AudioViewModel_AssistedFactory implements ViewModelAssistedFactory<AudioViewModel> {
  private final Provider<AudioRepository> repo;

  @Inject
  AudioViewModel_AssistedFactory(Provider<AudioRepository> repo) {
    this.repo = repo;
  }

  @Override
  @NonNull
  public AudioViewModel create(@NonNull SavedStateHandle handle) {
    // The saved-state handle is not used; each call asks the provider again.
    return new AudioViewModel(repo.get());
  }
}
