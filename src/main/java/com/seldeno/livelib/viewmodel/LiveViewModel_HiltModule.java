/*
 * Adds LiveViewModel_AssistedFactory to a Dagger map of view model factories in the
 * activity-retained component, keyed by the view model's fully qualified class name string.
 */
package com.seldeno.livelib.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface LiveViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.seldeno.livelib.viewmodel.LiveViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LiveViewModel_AssistedFactory factory);
}
