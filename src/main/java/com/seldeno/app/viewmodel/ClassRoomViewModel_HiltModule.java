/*
 * Adds the class-room factory to Hilt's map of ViewModel factories in the activity-retained
 * component, so ClassRoomViewModel can be obtained through Hilt.
 */
package com.seldeno.app.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public interface ClassRoomViewModel_HiltModule {
  /**
   * The key must be ClassRoomViewModel's fully qualified class name, since the factory is looked
   * up by that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.seldeno.app.viewmodel.ClassRoomViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ClassRoomViewModel_AssistedFactory factory);
}
