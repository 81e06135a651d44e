// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by the registry): the modules that
// the Hilt components name; they put HiltViewModelFactory into Hilt's default ViewModel factory sets.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class FactoriesModule {
    @Multibinds
    abstract Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactories();
  }

  @Module
  @InstallIn(ActivityComponent.class)
  public static final class ActivityModule {
    @Provides
    @IntoSet
    @DefaultActivityViewModelFactory
    static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
      ComponentActivity owner = (ComponentActivity) activity;
      Bundle args = activity.getIntent() == null ? null : activity.getIntent().getExtras();
      return new HiltViewModelFactory(owner, args, new SavedStateViewModelFactory(application, owner, args), factories);
    }
  }

  @Module
  @InstallIn(FragmentComponent.class)
  public static final class FragmentModule {
    @Provides
    @IntoSet
    @DefaultFragmentViewModelFactory
    static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
      return new HiltViewModelFactory(fragment, fragment.getArguments(),
          new SavedStateViewModelFactory(application, fragment, fragment.getArguments()), factories);
    }
  }
}
