/*
 * Declares the dependency-injection graph for the app and its live-streaming library as a tree of
 * nested Dagger components, rooted at a singleton application component. Each builder module names
 * one child subcomponent and binds its Builder to Hilt's generic builder type. Installing that
 * module in a parent component is what makes the child hang under that parent. The resulting chain
 * is application, then activity-retained, then activity, then fragment, then view-in-fragment,
 * with service and plain view branches beside it. Each level must be built from a live instance of
 * its parent, so objects scoped at a level share state only with objects created under that same
 * instance.
 */
package com.seldeno.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.seldeno.app.ui.activity.AudioListenActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.ClassHomeWorkUploadActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.ClassRoomActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.ClassRoomAlbumActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.ClassRoomDetailActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.ClassRoomHomeWorkActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.FaceResultActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.FeedbackActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.FeedbackDetailActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.FeedbackListActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.HomeworkDetailActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.InviteGiftActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.InviteRecordActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.LogOffActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.MainActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.MineCollectActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.MoreExamActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.MyTrainingActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.ProxyCustomActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.QuestionActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.QuestionUploadActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.SchoolMoreActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.ShopActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.TeamLearnActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.TrainingDetailActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.TrainingMoreActivity_GeneratedInjector;
import com.seldeno.app.ui.activity.UploadAlbumActivity_GeneratedInjector;
import com.seldeno.app.ui.adapter.classroom.ImagePreviewActivity_GeneratedInjector;
import com.seldeno.app.ui.dialog.LogOffDialog_GeneratedInjector;
import com.seldeno.app.ui.fragment.ChildSchoolFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.ClassHomeWorkFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.ClassProjectFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.ClassStudentFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.Home2Fragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.HomeFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.HomeSchoolFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.MainOfflineFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.MentorViewFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.MyCollectMentorViewFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.OfflineChildFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.ShopTrainFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.mine.AccountProxyFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.mine.AccountSelfFragment_GeneratedInjector;
import com.seldeno.app.ui.fragment.mine.AccountTeacherFragment_GeneratedInjector;
import com.seldeno.app.ui.mine.activity.TeacherShortVideoActivity_GeneratedInjector;
import com.seldeno.app.ui.mine.comment.TeacherCommentActivity_GeneratedInjector;
import com.seldeno.app.ui.mine.fragment.ShortVideoFragment_GeneratedInjector;
import com.seldeno.app.viewmodel.AudioViewModel_HiltModule;
import com.seldeno.app.viewmodel.ClassRoomViewModel_HiltModule;
import com.seldeno.app.viewmodel.HomeViewModel_HiltModule;
import com.seldeno.app.viewmodel.InviteViewModel_HiltModule;
import com.seldeno.app.viewmodel.LogOffViewModel_HiltModule;
import com.seldeno.app.viewmodel.MineViewModel_HiltModule;
import com.seldeno.app.viewmodel.ProxyViewModel_HiltModule;
import com.seldeno.app.viewmodel.ShopViewModel_HiltModule;
import com.seldeno.app.viewmodel.TrainViewModel_HiltModule;
import com.seldeno.livelib.app.LiveApp_GeneratedInjector;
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

public final class MyApplication_HiltComponents {
  /**
   * Private so the class is never instantiated; it only serves as a namespace for the nested
   * modules and components that Dagger reads.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Listing ViewWithFragmentC in subcomponents makes it a child of whichever component installs
   * this module; here that is FragmentC, so views created inside a fragment see fragment, activity
   * and retained bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code that asks for the generic ViewWithFragmentComponentBuilder receive this
     * subcomponent's concrete builder; FragmentC exposes it through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Leaf component with no modules or injectors of its own; Dagger implements the abstract class
   * and adds only the ancestors' bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC, so views attached directly to an activity get a child of the activity
   * component rather than of a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the concrete ViewC builder to the generic ViewComponentBuilder, which ActivityC hands
     * out through ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Has no injector interfaces, so it contributes no member injection of its own beyond what
   * ViewComponent declares.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed directly in ApplicationC, so services skip the activity levels and see only
   * application-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds the concrete ServiceC builder to the generic ServiceComponentBuilder, which
     * ApplicationC exposes through ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * No injector interface for any service is listed here, so no service class gets fields injected
   * through this component.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC, so each fragment component is created from, and can read every binding
   * of, the activity component it lives in.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds the concrete FragmentC builder to the generic FragmentComponentBuilder, which
     * ActivityC exposes through FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * The two ViewModel factory modules supply the fragment-level default factory, which reads the
   * ViewModel bindings installed higher up in ActivityRetainedC. ViewWithFragmentCBuilderModule is
   * the only place ViewWithFragmentC is attached.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements LogOffDialog_GeneratedInjector,
      ChildSchoolFragment_GeneratedInjector,
      ClassHomeWorkFragment_GeneratedInjector,
      ClassProjectFragment_GeneratedInjector,
      ClassStudentFragment_GeneratedInjector,
      Home2Fragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeSchoolFragment_GeneratedInjector,
      MainOfflineFragment_GeneratedInjector,
      MentorViewFragment_GeneratedInjector,
      MyCollectMentorViewFragment_GeneratedInjector,
      OfflineChildFragment_GeneratedInjector,
      ShopTrainFragment_GeneratedInjector,
      AccountProxyFragment_GeneratedInjector,
      AccountSelfFragment_GeneratedInjector,
      AccountTeacherFragment_GeneratedInjector,
      ShortVideoFragment_GeneratedInjector,
      ChatAudienceFragment_GeneratedInjector,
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
   * Installed in ApplicationC, so one retained component is built from the application component
   * and sits between it and each activity component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the concrete ActivityRetainedC builder to Hilt's generic retained-component builder,
     * reached through the lifecycle entry point that ApplicationC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * The ViewModel modules are installed at the retained level rather than per activity, so their
   * bindings sit above every activity and fragment component. ActivityCBuilderModule is included
   * here, which makes ActivityC a child of this component and not of ApplicationC.
   */
  @Subcomponent(
      modules = {
          AudioViewModel_HiltModule.class,
          ClassRoomViewModel_HiltModule.class,
          HomeViewModel_HiltModule.class,
          InviteViewModel_HiltModule.class,
          LiveViewModel_HiltModule.class,
          LogOffViewModel_HiltModule.class,
          MineViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          ProxyViewModel_HiltModule.class,
          ShopViewModel_HiltModule.class,
          TrainViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Implementing ActivityComponentBuilderEntryPoint is how the activity component manager gets
    // the builder for each new ActivityC from this retained instance.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed only by ActivityRetainedC, so an activity component can be created only after the
   * retained component for it exists.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the concrete ActivityC builder to the generic ActivityComponentBuilder returned
     * through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * HiltWrapper_ActivityModule and the two default-factory modules provide the activity-level
   * bindings. The two builder modules make FragmentC and ViewC children of this component.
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
  public abstract static class ActivityC implements AudioListenActivity_GeneratedInjector,
      ClassHomeWorkUploadActivity_GeneratedInjector,
      ClassRoomActivity_GeneratedInjector,
      ClassRoomAlbumActivity_GeneratedInjector,
      ClassRoomDetailActivity_GeneratedInjector,
      ClassRoomHomeWorkActivity_GeneratedInjector,
      FaceResultActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      FeedbackDetailActivity_GeneratedInjector,
      FeedbackListActivity_GeneratedInjector,
      HomeworkDetailActivity_GeneratedInjector,
      InviteGiftActivity_GeneratedInjector,
      InviteRecordActivity_GeneratedInjector,
      LogOffActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MineCollectActivity_GeneratedInjector,
      MoreExamActivity_GeneratedInjector,
      MyTrainingActivity_GeneratedInjector,
      ProxyCustomActivity_GeneratedInjector,
      QuestionActivity_GeneratedInjector,
      QuestionUploadActivity_GeneratedInjector,
      SchoolMoreActivity_GeneratedInjector,
      ShopActivity_GeneratedInjector,
      TeamLearnActivity_GeneratedInjector,
      TrainingDetailActivity_GeneratedInjector,
      TrainingMoreActivity_GeneratedInjector,
      UploadAlbumActivity_GeneratedInjector,
      ImagePreviewActivity_GeneratedInjector,
      TeacherShortVideoActivity_GeneratedInjector,
      TeacherCommentActivity_GeneratedInjector,
      AnchorActivity_GeneratedInjector,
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

  @Component(
      modules = {
          ApplicationContextModule.class,
          AudienceActivity.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector,
      LiveApp_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }
}
