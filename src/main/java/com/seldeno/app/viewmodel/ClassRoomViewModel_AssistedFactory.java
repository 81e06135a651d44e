/*
 * Builds ClassRoomViewModel for Hilt's ViewModel factory, handing it a ClassRoomRepository taken
 * from the injected provider at creation time.
 */
package com.seldeno.app.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.seldeno.app.repository.ClassRoomRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClassRoomViewModel_AssistedFactory implements ViewModelAssistedFactory<ClassRoomViewModel> {
  private final Provider<ClassRoomRepository> repo;

  @Inject
  ClassRoomViewModel_AssistedFactory(Provider<ClassRoomRepository> repo) {
    this.repo = repo;
  }

  @Override
  @NonNull
  public ClassRoomViewModel create(@NonNull SavedStateHandle handle) {
    // The saved-state handle is not used; each call asks the provider again.
    return new ClassRoomViewModel(repo.get());
  }
}
