/*
 * Declares the Dagger component tree for MainApplication: one root component, SingletonC, and
 * seven nested subcomponents, one for each Android lifetime. The small builder modules at the end
 * wire the tree. Each one names a single subcomponent as a child and binds that child's Builder to
 * the matching Hilt builder interface, so installing the module in a parent places the child below
 * it. The chain runs SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with
 * ViewC under ActivityC, ViewModelC under ActivityRetainedC and ServiceC under SingletonC. A child
 * can only be built from an existing parent, and it sees every binding of its ancestors.
 */
package in.privimex.vbpsapp;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import in.privimex.vbpsapp.di.DatabaseModule;
import in.privimex.vbpsapp.di.NetworkModule;
import in.privimex.vbpsapp.ui.ImageZoomActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.LoginActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.MediaActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.NewsActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.OnlineCourseChapterActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.OnlineCourseTopicActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.SchoolProfileActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.SplashActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.ViewpagerFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminAttendanceActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminClassScheduleActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminExamResultActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminLeaveRequestActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminSmsLogActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminStaffAttendanceDateActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminStaffAttendanceDateShowActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminStaffAttendanceMonthActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminStaffAttendanceMonthShowActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminStaffDirectoryActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminStaffExcusesActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminStudentAttendanceDateActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminStudentAttendanceDateShowActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminStudentAttendanceMonthActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminStudentAttendanceMonthShowActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminStudentDirectoryActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.activities.AdminSubmitStaffAttendanceActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.dialogs.AdminLeaveDialog_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.fragments.AdminClassScheduleStudentFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.fragments.AdminClassScheduleTeacherFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.fragments.AdminHomeFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.fragments.AdminLeaveApprovedFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.fragments.AdminLeaveDisapprovedFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.fragments.AdminLeavePendingFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.fragments.AdminMediaFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.fragments.AdminMoreFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.fragments.AdminNoticeFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.admin.fragments.AdminResultFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentAnnualResultActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentAttendanceActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentClassScheduleActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentClassWorkActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentClassWorkViewActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentDownloadActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentExamResultActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentExamScheduleActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentExamScheduleDetailActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentNoticeActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentOnlineCourseActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentProfileActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.activities.StudentUploadAnswerSheetActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.fragments.StudentClassWorkFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.fragments.StudentClassWorkViewFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.fragments.StudentHomeFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.fragments.StudentHomeWorkFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.fragments.StudentMediaFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.fragments.StudentMessageFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.fragments.StudentMoreFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.student.fragments.StudentResultFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherAnswerSheetContentActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherAnswerSheetStudentActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherClassHomeWorkActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherClassHomeWorkHistoryActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherClassHomeWorkSubjectActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherClassScheduleActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherExamScheduleActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherExamScheduleDetailActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherLeaveActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherLeaveApplyActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherNoticeActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherOnlineCourseActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherProfileActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherSendMessageActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherSendMessageIndividualStaffActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherSendMessageIndividualStudentActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherStaffExcusesActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherSubmitStudentAttendanceActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherUploadContentActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.activities.TeacherUploadContentHistoryActivity_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.fragments.TeacherAnswerSheetFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.fragments.TeacherHomeFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.fragments.TeacherMediaFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.fragments.TeacherMessageFragment_GeneratedInjector;
import in.privimex.vbpsapp.ui.teacher.fragments.TeacherMoreFragment_GeneratedInjector;
import in.privimex.vbpsapp.viewmodels.AdminExamListViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AdminHomeViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AdminLeaveApproveViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AdminLeaveViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AdminMainViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AdminResultViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AdminSmsLogViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AdminStaffExcusesViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AdminStaffListViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AdminStaffTypeViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AdminSubmitNoticeViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AdminSubmitStaffAttendanceViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.AlbumViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.ClassListViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.ExamListViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.ExamResultViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.MediaViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.OnlineCourseChapterViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.OnlineCourseSubjectViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.OnlineCourseTopicViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.SchoolProfileViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.SectionListViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.SplashViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StaffAttendanceByDateViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StaffAttendanceByMonthViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StaffListViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentAttendanceByDateViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentAttendanceByMonthViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentAttendanceViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentClassScheduleViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentDownloadTypeViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentDownloadViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentExamScheduleViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentHomeViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentMainViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentMessageViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentNoticeViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentProfileViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentWorkSubjectViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.StudentWorkViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.SubjectListViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherAttendanceStudentViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherClassScheduleViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherExamListViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherExamScheduleViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherHomeViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherLeaveTypeViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherLeaveViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherListViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherMainViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherMessageStaffViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherMessageStudentViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherMessageViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherNoticeViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherProfileViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherSubmitStudentAttendanceViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherWorkHistoryViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.TeacherWorkSubjectViewModel_HiltModules;
import in.privimex.vbpsapp.viewmodels.UploadContentHistoryViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types, and Dagger reads its
 * annotations from those nested types. Dagger names each component implementation after this
 * nesting, so the root becomes DaggerMainApplication_HiltComponents_SingletonC. Renaming or moving
 * a nested type therefore changes the name of the class Dagger produces for it.
 */
public final class MainApplication_HiltComponents {
  /**
   * The constructor is private because the class holds only nested declarations and is never
   * instantiated.
   */
  private MainApplication_HiltComponents() {}

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-lifetime component. ActivityC installs FragmentCBuilderModule, which makes this a
   * child of ActivityC, so fragment code can use any activity, retained or singleton binding. Each
   * *_GeneratedInjector interface in the implements list adds the injection method for one
   * fragment or dialog. A fragment whose injector interface is missing from this list gets no
   * injection method from this component. DefaultViewModelFactories.FragmentEntryPoint supplies
   * the fragment-level view model factory. ViewWithFragmentComponentBuilderEntryPoint exposes the
   * builder for its only child, ViewWithFragmentC.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, ViewpagerFragment_GeneratedInjector, AdminLeaveDialog_GeneratedInjector, AdminClassScheduleStudentFragment_GeneratedInjector, AdminClassScheduleTeacherFragment_GeneratedInjector, AdminHomeFragment_GeneratedInjector, AdminLeaveApprovedFragment_GeneratedInjector, AdminLeaveDisapprovedFragment_GeneratedInjector, AdminLeavePendingFragment_GeneratedInjector, AdminMediaFragment_GeneratedInjector, AdminMoreFragment_GeneratedInjector, AdminNoticeFragment_GeneratedInjector, AdminResultFragment_GeneratedInjector, StudentClassWorkFragment_GeneratedInjector, StudentClassWorkViewFragment_GeneratedInjector, StudentHomeFragment_GeneratedInjector, StudentHomeWorkFragment_GeneratedInjector, StudentMediaFragment_GeneratedInjector, StudentMessageFragment_GeneratedInjector, StudentMoreFragment_GeneratedInjector, StudentResultFragment_GeneratedInjector, TeacherAnswerSheetFragment_GeneratedInjector, TeacherHomeFragment_GeneratedInjector, TeacherMediaFragment_GeneratedInjector, TeacherMessageFragment_GeneratedInjector, TeacherMoreFragment_GeneratedInjector {
    // FragmentComponentManager gets this builder from ActivityC through
    // FragmentComponentBuilderEntryPoint. The fragment's host activity component must therefore
    // exist before any FragmentC can be made. The builder is then seeded with the fragment and
    // built.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-lifetime component for views attached to an activity rather than to a fragment.
   * ViewCBuilderModule is installed only in ActivityC, so this component cannot see FragmentC
   * bindings. It has no modules and no injector interfaces, so it only exposes what its ancestors
   * bind.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model-lifetime component. ActivityRetainedC installs ViewModelCBuilderModule, so this is
   * a child of ActivityRetainedC and not of ActivityC. It therefore never sees ActivityC or
   * FragmentC bindings, such as the activity itself. Each *_HiltModules.BindsModule listed here
   * adds one view model's creation binding to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. Every view model named here also has its KeyModule in
   * ActivityRetainedC, so adding or removing a view model means editing both lists.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          AdminExamListViewModel_HiltModules.BindsModule.class,
          AdminHomeViewModel_HiltModules.BindsModule.class,
          AdminLeaveApproveViewModel_HiltModules.BindsModule.class,
          AdminLeaveViewModel_HiltModules.BindsModule.class,
          AdminMainViewModel_HiltModules.BindsModule.class,
          AdminResultViewModel_HiltModules.BindsModule.class,
          AdminSmsLogViewModel_HiltModules.BindsModule.class,
          AdminStaffExcusesViewModel_HiltModules.BindsModule.class,
          AdminStaffListViewModel_HiltModules.BindsModule.class,
          AdminStaffTypeViewModel_HiltModules.BindsModule.class,
          AdminSubmitNoticeViewModel_HiltModules.BindsModule.class,
          AdminSubmitStaffAttendanceViewModel_HiltModules.BindsModule.class,
          AlbumViewModel_HiltModules.BindsModule.class,
          ClassListViewModel_HiltModules.BindsModule.class,
          ExamListViewModel_HiltModules.BindsModule.class,
          ExamResultViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MediaViewModel_HiltModules.BindsModule.class,
          OnlineCourseChapterViewModel_HiltModules.BindsModule.class,
          OnlineCourseSubjectViewModel_HiltModules.BindsModule.class,
          OnlineCourseTopicViewModel_HiltModules.BindsModule.class,
          SchoolProfileViewModel_HiltModules.BindsModule.class,
          SectionListViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StaffAttendanceByDateViewModel_HiltModules.BindsModule.class,
          StaffAttendanceByMonthViewModel_HiltModules.BindsModule.class,
          StaffListViewModel_HiltModules.BindsModule.class,
          StudentAttendanceByDateViewModel_HiltModules.BindsModule.class,
          StudentAttendanceByMonthViewModel_HiltModules.BindsModule.class,
          StudentAttendanceViewModel_HiltModules.BindsModule.class,
          StudentClassScheduleViewModel_HiltModules.BindsModule.class,
          StudentDownloadTypeViewModel_HiltModules.BindsModule.class,
          StudentDownloadViewModel_HiltModules.BindsModule.class,
          StudentExamScheduleViewModel_HiltModules.BindsModule.class,
          StudentHomeViewModel_HiltModules.BindsModule.class,
          StudentMainViewModel_HiltModules.BindsModule.class,
          StudentMessageViewModel_HiltModules.BindsModule.class,
          StudentNoticeViewModel_HiltModules.BindsModule.class,
          StudentProfileViewModel_HiltModules.BindsModule.class,
          StudentWorkSubjectViewModel_HiltModules.BindsModule.class,
          StudentWorkViewModel_HiltModules.BindsModule.class,
          SubjectListViewModel_HiltModules.BindsModule.class,
          TeacherAttendanceStudentViewModel_HiltModules.BindsModule.class,
          TeacherClassScheduleViewModel_HiltModules.BindsModule.class,
          TeacherExamListViewModel_HiltModules.BindsModule.class,
          TeacherExamScheduleViewModel_HiltModules.BindsModule.class,
          TeacherHomeViewModel_HiltModules.BindsModule.class,
          TeacherLeaveTypeViewModel_HiltModules.BindsModule.class,
          TeacherLeaveViewModel_HiltModules.BindsModule.class,
          TeacherListViewModel_HiltModules.BindsModule.class,
          TeacherMainViewModel_HiltModules.BindsModule.class,
          TeacherMessageStaffViewModel_HiltModules.BindsModule.class,
          TeacherMessageStudentViewModel_HiltModules.BindsModule.class,
          TeacherMessageViewModel_HiltModules.BindsModule.class,
          TeacherNoticeViewModel_HiltModules.BindsModule.class,
          TeacherProfileViewModel_HiltModules.BindsModule.class,
          TeacherSubmitStudentAttendanceViewModel_HiltModules.BindsModule.class,
          TeacherWorkHistoryViewModel_HiltModules.BindsModule.class,
          TeacherWorkSubjectViewModel_HiltModules.BindsModule.class,
          UploadContentHistoryViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this builder in ActivityRetainedC. ActivityC is a child of
    // that component, so the activity-side view model factory can reach the builder as well. The
    // Hilt factory builds one ViewModelC for each view model it creates, seeding it before build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, ImageZoomActivity_GeneratedInjector, LoginActivity_GeneratedInjector, MediaActivity_GeneratedInjector, NewsActivity_GeneratedInjector, OnlineCourseChapterActivity_GeneratedInjector, OnlineCourseTopicActivity_GeneratedInjector, SchoolProfileActivity_GeneratedInjector, SplashActivity_GeneratedInjector, AdminActivity_GeneratedInjector, AdminAttendanceActivity_GeneratedInjector, AdminClassScheduleActivity_GeneratedInjector, AdminExamResultActivity_GeneratedInjector, AdminLeaveRequestActivity_GeneratedInjector, AdminSmsLogActivity_GeneratedInjector, AdminStaffAttendanceDateActivity_GeneratedInjector, AdminStaffAttendanceDateShowActivity_GeneratedInjector, AdminStaffAttendanceMonthActivity_GeneratedInjector, AdminStaffAttendanceMonthShowActivity_GeneratedInjector, AdminStaffDirectoryActivity_GeneratedInjector, AdminStaffExcusesActivity_GeneratedInjector, AdminStudentAttendanceDateActivity_GeneratedInjector, AdminStudentAttendanceDateShowActivity_GeneratedInjector, AdminStudentAttendanceMonthActivity_GeneratedInjector, AdminStudentAttendanceMonthShowActivity_GeneratedInjector, AdminStudentDirectoryActivity_GeneratedInjector, AdminSubmitStaffAttendanceActivity_GeneratedInjector, StudentActivity_GeneratedInjector, StudentAnnualResultActivity_GeneratedInjector, StudentAttendanceActivity_GeneratedInjector, StudentClassScheduleActivity_GeneratedInjector, StudentClassWorkActivity_GeneratedInjector, StudentClassWorkViewActivity_GeneratedInjector, StudentDownloadActivity_GeneratedInjector, StudentExamResultActivity_GeneratedInjector, StudentExamScheduleActivity_GeneratedInjector, StudentExamScheduleDetailActivity_GeneratedInjector, StudentNoticeActivity_GeneratedInjector, StudentOnlineCourseActivity_GeneratedInjector, StudentProfileActivity_GeneratedInjector, StudentUploadAnswerSheetActivity_GeneratedInjector, TeacherActivity_GeneratedInjector, TeacherAnswerSheetContentActivity_GeneratedInjector, TeacherAnswerSheetStudentActivity_GeneratedInjector, TeacherClassHomeWorkActivity_GeneratedInjector, TeacherClassHomeWorkHistoryActivity_GeneratedInjector, TeacherClassHomeWorkSubjectActivity_GeneratedInjector, TeacherClassScheduleActivity_GeneratedInjector, TeacherExamScheduleActivity_GeneratedInjector, TeacherExamScheduleDetailActivity_GeneratedInjector, TeacherLeaveActivity_GeneratedInjector, TeacherLeaveApplyActivity_GeneratedInjector, TeacherNoticeActivity_GeneratedInjector, TeacherOnlineCourseActivity_GeneratedInjector, TeacherProfileActivity_GeneratedInjector, TeacherSendMessageActivity_GeneratedInjector, TeacherSendMessageIndividualStaffActivity_GeneratedInjector, TeacherSendMessageIndividualStudentActivity_GeneratedInjector, TeacherStaffExcusesActivity_GeneratedInjector, TeacherSubmitStudentAttendanceActivity_GeneratedInjector, TeacherUploadContentActivity_GeneratedInjector, TeacherUploadContentHistoryActivity_GeneratedInjector {
    // ActivityComponentManager gets this builder from ActivityRetainedC through
    // ActivityComponentBuilderEntryPoint. The retained component for an activity must therefore
    // exist before its ActivityC is created. The builder is seeded with the activity instance and
    // then built.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that spans one activity across configuration changes. It is a direct child of
   * SingletonC because SingletonC installs ActivityRetainedCBuilderModule. It installs each view
   * model's KeyModule, and together these list the view model classes Hilt may create. The key
   * list can be reached from ActivityC, but the creation bindings in the matching BindsModules can
   * be reached only inside ViewModelC. The lifecycle and saved-state wrapper modules add
   * retained-lifecycle support. ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC
   * and ViewModelC its two children.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AdminExamListViewModel_HiltModules.KeyModule.class,
          AdminHomeViewModel_HiltModules.KeyModule.class,
          AdminLeaveApproveViewModel_HiltModules.KeyModule.class,
          AdminLeaveViewModel_HiltModules.KeyModule.class,
          AdminMainViewModel_HiltModules.KeyModule.class,
          AdminResultViewModel_HiltModules.KeyModule.class,
          AdminSmsLogViewModel_HiltModules.KeyModule.class,
          AdminStaffExcusesViewModel_HiltModules.KeyModule.class,
          AdminStaffListViewModel_HiltModules.KeyModule.class,
          AdminStaffTypeViewModel_HiltModules.KeyModule.class,
          AdminSubmitNoticeViewModel_HiltModules.KeyModule.class,
          AdminSubmitStaffAttendanceViewModel_HiltModules.KeyModule.class,
          AlbumViewModel_HiltModules.KeyModule.class,
          ClassListViewModel_HiltModules.KeyModule.class,
          ExamListViewModel_HiltModules.KeyModule.class,
          ExamResultViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MediaViewModel_HiltModules.KeyModule.class,
          OnlineCourseChapterViewModel_HiltModules.KeyModule.class,
          OnlineCourseSubjectViewModel_HiltModules.KeyModule.class,
          OnlineCourseTopicViewModel_HiltModules.KeyModule.class,
          SchoolProfileViewModel_HiltModules.KeyModule.class,
          SectionListViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StaffAttendanceByDateViewModel_HiltModules.KeyModule.class,
          StaffAttendanceByMonthViewModel_HiltModules.KeyModule.class,
          StaffListViewModel_HiltModules.KeyModule.class,
          StudentAttendanceByDateViewModel_HiltModules.KeyModule.class,
          StudentAttendanceByMonthViewModel_HiltModules.KeyModule.class,
          StudentAttendanceViewModel_HiltModules.KeyModule.class,
          StudentClassScheduleViewModel_HiltModules.KeyModule.class,
          StudentDownloadTypeViewModel_HiltModules.KeyModule.class,
          StudentDownloadViewModel_HiltModules.KeyModule.class,
          StudentExamScheduleViewModel_HiltModules.KeyModule.class,
          StudentHomeViewModel_HiltModules.KeyModule.class,
          StudentMainViewModel_HiltModules.KeyModule.class,
          StudentMessageViewModel_HiltModules.KeyModule.class,
          StudentNoticeViewModel_HiltModules.KeyModule.class,
          StudentProfileViewModel_HiltModules.KeyModule.class,
          StudentWorkSubjectViewModel_HiltModules.KeyModule.class,
          StudentWorkViewModel_HiltModules.KeyModule.class,
          SubjectListViewModel_HiltModules.KeyModule.class,
          TeacherAttendanceStudentViewModel_HiltModules.KeyModule.class,
          TeacherClassScheduleViewModel_HiltModules.KeyModule.class,
          TeacherExamListViewModel_HiltModules.KeyModule.class,
          TeacherExamScheduleViewModel_HiltModules.KeyModule.class,
          TeacherHomeViewModel_HiltModules.KeyModule.class,
          TeacherLeaveTypeViewModel_HiltModules.KeyModule.class,
          TeacherLeaveViewModel_HiltModules.KeyModule.class,
          TeacherListViewModel_HiltModules.KeyModule.class,
          TeacherMainViewModel_HiltModules.KeyModule.class,
          TeacherMessageStaffViewModel_HiltModules.KeyModule.class,
          TeacherMessageStudentViewModel_HiltModules.KeyModule.class,
          TeacherMessageViewModel_HiltModules.KeyModule.class,
          TeacherNoticeViewModel_HiltModules.KeyModule.class,
          TeacherProfileViewModel_HiltModules.KeyModule.class,
          TeacherSubmitStudentAttendanceViewModel_HiltModules.KeyModule.class,
          TeacherWorkHistoryViewModel_HiltModules.KeyModule.class,
          TeacherWorkSubjectViewModel_HiltModules.KeyModule.class,
          UploadContentHistoryViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC exposes this builder through ActivityRetainedComponentBuilderEntryPoint, which
    // Hilt's retained-component manager calls. ActivityRetainedLifecycleEntryPoint on the built
    // component lets the same manager read the retained lifecycle back out of that instance.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-lifetime component and a direct child of SingletonC through ServiceCBuilderModule.
   * Services can see singleton bindings but nothing from the activity branch. It extends no
   * *_GeneratedInjector interface, so this component offers no injection method for any service.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager gets this builder from SingletonC through
     * ServiceComponentBuilderEntryPoint. It seeds the builder with the service and builds one
     * ServiceC for that service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, MainApplication_GeneratedInjector {
  }

  /**
   * Declares ViewWithFragmentC as a child of whichever component installs this module. Only
   * FragmentC installs it, so a view-with-fragment component exists only below a fragment
   * component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Code that asks for the generic ViewWithFragmentComponentBuilder receives Dagger's
     * implementation of ViewWithFragmentC.Builder. Without this binding, FragmentC's builder entry
     * point would have nothing to return and Dagger would reject the graph at build time.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares FragmentC as a subcomponent. Only ActivityC installs this module, so every FragmentC
   * is created below an activity component and inherits its bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the Hilt-facing FragmentComponentBuilder type onto FragmentC.Builder. This is what
     * FragmentComponentBuilderEntryPoint on ActivityC resolves when the fragment manager asks for
     * a builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Declares ViewC as a subcomponent. Only ActivityC installs this module, which places ViewC
   * beside FragmentC rather than under it.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder onto ViewC.Builder so that ActivityC's
     * ViewComponentBuilderEntryPoint has a concrete builder to return. Removing this binding
     * leaves that entry point unsatisfied.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Declares ViewModelC as a subcomponent. It is installed only in ActivityRetainedC, so
   * ViewModelC sits one level above the activity and fragment components instead of below them.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder onto ViewModelC.Builder. Because the binding lives in
     * ActivityRetainedC, both that component and its child ActivityC can supply this builder to
     * the view model factory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Declares ActivityC as a subcomponent. Only ActivityRetainedC installs this module, so every
   * activity component hangs below the retained component of the same activity.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder onto ActivityC.Builder. This is the binding returned by
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Declares ActivityRetainedC as a subcomponent. SingletonC installs this module, which puts the
   * whole activity branch under the root component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder onto ActivityRetainedC.Builder. SingletonC serves it
     * through the retained-component builder entry point it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Declares ServiceC as a subcomponent. SingletonC installs this module, which makes ServiceC a
   * direct child of the root and separates it from the activity branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder onto ServiceC.Builder so that SingletonC's
     * ServiceComponentBuilderEntryPoint can hand a concrete builder to ServiceComponentManager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
