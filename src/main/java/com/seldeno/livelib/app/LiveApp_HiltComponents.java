/*
 * Declares the Dagger component graph that DaggerLiveApp_HiltComponents_ApplicationC implements. A
 * @Singleton application component sits at the root, with retained and service subcomponents below
 * it, activity under retained, fragment and view under activity, and view-with-fragment under
 * fragment. Each link is made by a small module that names the child subcomponent and @Binds its
 * Builder to the matching Hilt builder interface. That binding lets Hilt's component managers
 * obtain child builders through the entry-point interfaces each parent implements. The component
 * classes also implement the per-screen injector interfaces, tying each activity, fragment and
 * dialog to its level.
 */
package com.seldeno.livelib.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.seldeno.livelib.ui.anchor.AnchorActivity_GeneratedInjector;
import com.seldeno.livelib.ui.anchor.MyLiveActivity_GeneratedInjector;
import com.seldeno.livelib.ui.audience.AudienceActivity;
import com.seldeno.livelib.ui.audience.AudienceActivity_GeneratedInjector;
import com.seldeno.livelib.ui.audience.ChatAudienceFragment_GeneratedInjector;
import com.seldeno.livelib.ui.audience.CoursewareFragment_GeneratedInjector;
import com.seldeno.livelib.ui.audience.LiveDetailFragment_GeneratedInjector;
import com.seldeno.livelib.ui.audience.SuggestFragment_GeneratedInjector;
import com.seldeno.livelib.viewmodel.LiveViewModel_HiltModule;
import com.seldeno.livelib.widget.BannerListDialog_GeneratedInjector;
import com.seldeno.livelib.widget.CardListDialog_GeneratedInjector;
import com.seldeno.livelib.widget.RewardDialog_GeneratedInjector;
import com.seldeno.livelib.widget.ShopListDialog_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class LiveApp_HiltComponents {
  /**
   * Only a holder for the nested declarations; the private constructor keeps it from being
   * instantiated.
   */
  private LiveApp_HiltComponents() {
  }

  /**
   * Installed in ApplicationC, making ActivityRetainedC its child and exposing that child's
   * builder under Hilt's ActivityRetainedComponentBuilder type.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Lists LiveViewModel_HiltModule, so the LiveViewModel bindings are declared at this level, and
   * ActivityCBuilderModule, so activity components are created from here.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          LiveViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Has an empty body because every builder method it needs comes from
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC; the retained component's ActivityComponentBuilderEntryPoint is
   * how Hilt reaches this builder.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * The root. ApplicationContextModule supplies the Application, and the two builder modules
   * attach the retained and service subcomponents. Implementing ServiceComponentBuilderEntryPoint
   * is how Hilt reaches the service builder from here.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements LiveApp_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Installed in ApplicationC, so service components hang directly off the root rather than off an
   * activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Lists no modules of its own; it serves as the parent link for services and as their builder
   * target.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Pulls in the ViewModel factory modules that back getActivityViewModelFactory, plus the
   * fragment and view builder modules. Implementing the three activity injector interfaces is what
   * gives AnchorActivity, MyLiveActivity and AudienceActivity their inject methods at this level.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AnchorActivity_GeneratedInjector,
      MyLiveActivity_GeneratedInjector,
      AudienceActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Same shape one level down: fragment ViewModel factory modules plus the view-with-fragment
   * builder module, and injector interfaces for four fragments and four dialogs.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements ChatAudienceFragment_GeneratedInjector,
      CoursewareFragment_GeneratedInjector,
      LiveDetailFragment_GeneratedInjector,
      SuggestFragment_GeneratedInjector,
      BannerListDialog_GeneratedInjector,
      CardListDialog_GeneratedInjector,
      RewardDialog_GeneratedInjector,
      ShopListDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed by FragmentC, so views built inside a fragment become children of the fragment
   * component rather than the activity.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Declared with no modules; it exists so fragment-hosted views get their own child under
   * FragmentC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Declared with no modules; views attached straight to an activity use this instead of
   * ViewWithFragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
