// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by the registry): the default
// ViewModel factory of @AndroidEntryPoint activities and fragments. A ViewModel bound in the map of
// assisted factories comes from its factory, with a SavedStateHandle; any other from the delegate.
package androidx.hilt.lifecycle;

import android.os.Bundle;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.Map;
import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
  private final ViewModelProvider.Factory delegate;
  private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;
  private final AbstractSavedStateViewModelFactory withHandle;

  public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
      ViewModelProvider.Factory delegate,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
    this.delegate = delegate;
    this.factories = factories;
    this.withHandle = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @Override
      @SuppressWarnings("unchecked")
      protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return (T) factories.get(modelClass.getName()).get().create(handle);
      }
    };
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return factories.containsKey(modelClass.getName())
        ? withHandle.create(modelClass)
        : delegate.create(modelClass);
  }
}
