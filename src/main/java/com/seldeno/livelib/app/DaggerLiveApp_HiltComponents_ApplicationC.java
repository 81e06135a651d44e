/*
 * Implements the Dagger component tree declared in LiveApp_HiltComponents as nested inner classes.
 * The application component holds the ApplicationContextModule, and its builders create the
 * retained and service components. The retained component builds activity components, each
 * activity component builds fragment and view components, and fragment components build views of
 * their own. Each builder takes one required non-null argument and fails in build() if it was not
 * given. Inner classes reach their enclosing component's state through Outer.this, so a fragment
 * component uses its activity's cached view-model providers and the application's module. The only
 * bindings resolved here are the ViewModel factory for LiveViewModel and the LiveRepository it
 * takes.
 */
package com.seldeno.livelib.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.seldeno.livelib.repository.LiveRepository;
import com.seldeno.livelib.ui.anchor.AnchorActivity;
import com.seldeno.livelib.ui.anchor.MyLiveActivity;
import com.seldeno.livelib.ui.audience.AudienceActivity;
import com.seldeno.livelib.ui.audience.ChatAudienceFragment;
import com.seldeno.livelib.ui.audience.CoursewareFragment;
import com.seldeno.livelib.ui.audience.LiveDetailFragment;
import com.seldeno.livelib.ui.audience.SuggestFragment;
import com.seldeno.livelib.viewmodel.LiveViewModel_AssistedFactory;
import com.seldeno.livelib.viewmodel.LiveViewModel_AssistedFactory_Factory;
import com.seldeno.livelib.widget.BannerListDialog;
import com.seldeno.livelib.widget.CardListDialog;
import com.seldeno.livelib.widget.RewardDialog;
import com.seldeno.livelib.widget.ShopListDialog;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The root component, made once through builder(); its only state is the module later used to
 * obtain the Application for ViewModel factories.
 */
public final class DaggerLiveApp_HiltComponents_ApplicationC extends LiveApp_HiltComponents.ApplicationC {
  private final ApplicationContextModule applicationContextModule;

  private DaggerLiveApp_HiltComponents_ApplicationC(ApplicationContextModule applicationContextModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Callers must call applicationContextModule(...) on the returned builder before build(), or
   * build() fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * LiveApp receives no field injection from this component; the method only satisfies
   * LiveApp_GeneratedInjector.
   */
  @Override
  public void injectLiveApp(LiveApp liveApp) {
  }

  /**
   * Each call returns a fresh builder, and each build() on it makes a new retained component with
   * no state of its own.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected here, when the module is set, rather than later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder audienceActivity(AudienceActivity audienceActivity) {
      // The argument is checked and then dropped, so passing null still throws even though nothing
      // is stored.
      Preconditions.checkNotNull(audienceActivity);
      return this;
    }

    public LiveApp_HiltComponents.ApplicationC build() {
      // Fails if applicationContextModule(...) was never called, since the field is still null
      // then.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerLiveApp_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  /**
   * Requires a Service before build(); the resulting service component does not keep the Service.
   */
  private final class ServiceCBuilder implements LiveApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LiveApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  private final class ActivityRetainedCBuilder implements LiveApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public LiveApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds nothing itself; its only job is handing out activity-component builders.
   */
  private final class ActivityRetainedCImpl extends LiveApp_HiltComponents.ActivityRetainedC {
    private ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * One instance per Activity; the two provider objects are cached in volatile fields so that
     * every fragment component built under this activity shares them.
     */
    private final class ActivityCImpl extends LiveApp_HiltComponents.ActivityC {
      private final Activity activity;

      /**
       * Null until getLiveViewModel_AssistedFactoryProvider first runs, then reused for the life
       * of this activity component.
       */
      private volatile Provider<LiveViewModel_AssistedFactory> liveViewModel_AssistedFactoryProvider;

      private volatile Provider<LiveRepository> liveRepositoryProvider;

      private ActivityCImpl(Activity activityParam) {

        this.activity = activityParam;
      }

      @Override
      public void injectAnchorActivity(AnchorActivity anchorActivity) {
      }

      @Override
      public void injectAudienceActivity(AudienceActivity audienceActivity) {
      }

      @Override
      public void injectMyLiveActivity(MyLiveActivity myLiveActivity) {
      }

      /**
       * Builds a new factory and a new one-element set on every call; nothing is cached at this
       * level.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Maps the fully qualified LiveViewModel class name to its assisted-factory provider. The
       * raw Provider cast is needed because generics are invariant: a
       * Provider<LiveViewModel_AssistedFactory> is not a Provider<ViewModelAssistedFactory<?
       * extends ViewModel>>.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf() {
        return ImmutableMap.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>of("com.seldeno.livelib.viewmodel.LiveViewModel", ((Provider) getLiveViewModel_AssistedFactoryProvider()));
      }

      private ViewModelProvider.Factory getProvideFactory() {
        // Combines the activity, the Application taken from the application-level module, and the
        // name-to-provider map into one ViewModelProvider.Factory.
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerLiveApp_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Reads the volatile field once into a local and stores a new provider if it was null.
       * Without a lock, two threads may each create one, but each carries only id 0, so whichever
       * is stored behaves the same.
       */
      private Provider<LiveViewModel_AssistedFactory> getLiveViewModel_AssistedFactoryProvider() {
        Object localInstance = liveViewModel_AssistedFactoryProvider;
        if (localInstance == null) {
          localInstance = new SwitchingProvider<LiveViewModel_AssistedFactory>(0);
          liveViewModel_AssistedFactoryProvider = (Provider<LiveViewModel_AssistedFactory>) localInstance;
        }
        return (Provider<LiveViewModel_AssistedFactory>) localInstance;
      }

      private LiveViewModel_AssistedFactory getLiveViewModel_AssistedFactory() {
        // Makes a new assisted factory on each call and hands it the cached repository provider,
        // not a repository instance.
        return LiveViewModel_AssistedFactory_Factory.newInstance(getLiveRepositoryProvider());
      }

      /**
       * Caches the provider, not the repository: SwitchingProvider(1).get() runs new
       * LiveRepository() every time, so two get() calls yield two distinct repositories.
       */
      private Provider<LiveRepository> getLiveRepositoryProvider() {
        Object localInstance = liveRepositoryProvider;
        if (localInstance == null) {
          localInstance = new SwitchingProvider<LiveRepository>(1);
          liveRepositoryProvider = (Provider<LiveRepository>) localInstance;
        }
        return (Provider<LiveRepository>) localInstance;
      }

      /**
       * One class serves both bindings by switching on a fixed id: 0 builds the assisted factory
       * and 1 builds a repository.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // com.seldeno.livelib.viewmodel.LiveViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getLiveViewModel_AssistedFactory();

            case 1: // com.seldeno.livelib.repository.LiveRepository 
            return (T) new LiveRepository();

            // Only ids 0 and 1 are ever created above; any other value throws AssertionError
            // carrying the id.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Builds a view component that sits directly under this activity component; the View must be
       * set before build().
       */
      private final class ViewCBuilder implements LiveApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public LiveApp_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Nested inside ActivityCImpl so each fragment component stays tied to the activity
       * component that created it.
       */
      private final class FragmentCBuilder implements LiveApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public LiveApp_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      private final class ViewCImpl extends LiveApp_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }

      /**
       * Keeps its fragment for building ViewModel factories; the inject methods below have empty
       * bodies, so the listed fragments and dialogs receive no fields from here.
       */
      private final class FragmentCImpl extends LiveApp_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {

          this.fragment = fragmentParam;
        }

        @Override
        public void injectChatAudienceFragment(ChatAudienceFragment chatAudienceFragment) {
        }

        @Override
        public void injectCoursewareFragment(CoursewareFragment coursewareFragment) {
        }

        @Override
        public void injectLiveDetailFragment(LiveDetailFragment liveDetailFragment) {
        }

        @Override
        public void injectSuggestFragment(SuggestFragment suggestFragment) {
        }

        @Override
        public void injectBannerListDialog(BannerListDialog bannerListDialog) {
        }

        @Override
        public void injectCardListDialog(CardListDialog cardListDialog) {
        }

        @Override
        public void injectRewardDialog(RewardDialog rewardDialog) {
        }

        @Override
        public void injectShopListDialog(ShopListDialog shopListDialog) {
        }

        /**
         * Like the activity version, this builds a fresh one-element set on each call.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        private ViewModelProvider.Factory getProvideFactory() {
          // Uses the fragment as owner but the enclosing activity's map, so fragment and activity
          // factories resolve LiveViewModel through the same cached provider.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerLiveApp_HiltComponents_ApplicationC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Views created inside a fragment use this builder instead of ViewCBuilder, which places
         * them under the fragment component.
         */
        private final class ViewWithFragmentCBuilder implements LiveApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public LiveApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        private final class ViewWithFragmentCImpl extends LiveApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }
    }

    /**
     * build() needs a non-null Activity and returns a new component each time, so every Activity
     * gets its own provider cache.
     */
    private final class ActivityCBuilder implements LiveApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public LiveApp_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  private final class ServiceCImpl extends LiveApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }
  }
}
