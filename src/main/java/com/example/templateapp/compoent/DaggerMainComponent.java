/*
 * Implements MainComponent as a Dagger graph rooted at an ApplicationModule, which the Builder
 * must receive before build. PresenterManager, DialogServiceApp and AppService sit behind
 * DoubleCheck providers, so each is built once per component and shared by every subcomponent. The
 * fragment, dialog, activity and view-model subcomponents are inner non-static classes that reach
 * those providers through the enclosing instance. Presenters and data managers are created fresh
 * on each injection.
 */
package com.example.templateapp.compoent;

import android.content.Context;

import com.example.templateapp.mvp.presenter.PresenterManager;
import com.example.templateapp.mvp.presenter.PresenterManager_Factory;
import com.example.templateapp.mvp.ui.activity.BaseMvpActivity_MembersInjector;
import com.example.templateapp.mvp.ui.fragment.BaseMvpFragment_MembersInjector;
import com.example.templateapp.mvvm.component.ViewModelComponent;
import com.example.templateapp.mvvm.tools.DialogServiceApp;
import com.example.templateapp.mvvm.tools.DialogServiceApp_Factory;
import com.example.templateapp.mvvm.view.BaseFragment_MembersInjector;
import com.example.templateapp.net.service.AppService;
import com.example.templateapp.net.service.AppService_Factory;
import com.example.templateapp.testmvp.MainActivity;
import com.example.templateapp.testmvp.MainActivity_MembersInjector;
import com.example.templateapp.testmvp.MainPresenter;
import com.example.templateapp.testmvp.MainPresenter_Factory;
import com.example.templateapp.testmvp.MainPresenter_MembersInjector;
import com.example.templateapp.testmvp.SplashActivity;
import com.example.templateapp.testmvp.fragment.SongCiFragment;
import com.example.templateapp.testmvp.fragment.SouFragment;
import com.example.templateapp.testmvp.fragment.TangShiFragment;
import com.example.templateapp.testmvp.fragment.WatchFragment;
import com.example.templateapp.testmvp.model.TangShiDataManager;
import com.example.templateapp.testmvp.model.WatchDataManager;
import com.example.templateapp.testmvp.navigator.Navigator;
import com.example.templateapp.testmvp.presenter.SouPresenter;
import com.example.templateapp.testmvp.presenter.SouPresenter_Factory;
import com.example.templateapp.testmvp.presenter.SouPresenter_MembersInjector;
import com.example.templateapp.testmvp.presenter.TangShiPresenter;
import com.example.templateapp.testmvp.presenter.TangShiPresenter_Factory;
import com.example.templateapp.testmvp.presenter.TangShiPresenter_MembersInjector;
import com.example.templateapp.testmvp.presenter.WatchPresenter;
import com.example.templateapp.testmvp.presenter.WatchPresenter_Factory;
import com.example.templateapp.testmvp.presenter.WatchPresenter_MembersInjector;
import com.example.templateapp.testmvvm.TestDataManager;
import com.example.templateapp.testmvvm.TestFragment;
import com.example.templateapp.testmvvm.TestViewModel;
import com.example.templateapp.testmvvm.TestViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Provider fields are assigned once in initialize; callers must go through get() rather than
   * build these objects themselves.
   */
  private Provider<PresenterManager> presenterManagerProvider;
  private Provider<DialogServiceApp> dialogServiceAppProvider;
  private Provider<AppService> appServiceProvider;
  /**
   * Kept so that context() can ask the module for its Context on demand.
   */
  private ApplicationModule applicationModule;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationModule = builder.applicationModule;
    // DoubleCheck wraps the factory so the first get() creates the PresenterManager and later
    // calls return that same instance.
    this.presenterManagerProvider = DoubleCheck.provider(PresenterManager_Factory.create());
    this.dialogServiceAppProvider = DoubleCheck.provider(DialogServiceApp_Factory.create());
    // The single AppService is shared by every data manager and presenter built below, across all
    // subcomponents.
    this.appServiceProvider = DoubleCheck.provider(AppService_Factory.create());
  }

  @Override
  public Context context() {
    // Not cached here; the application module is asked on every call.
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
  }

  @Override
  public PresenterManager presenterManager() {
    return presenterManagerProvider.get();
  }

  @Override
  public FragmentComponent fragmentComponent() {
    // Each call returns a new subcomponent, but it draws on the parent's shared providers, so
    // singletons stay shared.
    return new FragmentComponentImpl();
  }

  @Override
  public DialogComponent dialogComponent(DialogModule dialogModule) {
    return new DialogComponentImpl(dialogModule);
  }

  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    // A new ActivityComponentImpl per call; a null module is rejected in its constructor.
    return new ActivityComponentImpl(activityModule);
  }

  @Override
  public ViewModelComponent viewModelComponent() {
    return new ViewModelComponentImpl();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public MainComponent build() {
      // build fails fast with IllegalStateException, for example
      // "com.example.templateapp.compoent.ApplicationModule must be set", when the setter was
      // never called.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument throws NullPointerException here, at set time, rather than later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  private final class FragmentComponentImpl implements FragmentComponent {
    private FragmentComponentImpl() {}

    private TangShiDataManager getTangShiDataManager() {
      // A new TangShiDataManager on every call, each wrapping the one shared AppService.
      return new TangShiDataManager(appServiceProvider.get());
    }

    private TangShiPresenter getTangShiPresenter() {
      // The presenter is built with no constructor arguments, and its fields are then set by
      // injectTangShiPresenter.
      return injectTangShiPresenter(TangShiPresenter_Factory.newTangShiPresenter());
    }

    private WatchDataManager getWatchDataManager() {
      return new WatchDataManager(appServiceProvider.get());
    }

    private WatchPresenter getWatchPresenter() {
      return injectWatchPresenter(WatchPresenter_Factory.newWatchPresenter());
    }

    private SouPresenter getSouPresenter() {
      // The constructor receives one TangShiDataManager, and injectSouPresenter then sets a
      // separately created one on the field.
      return injectSouPresenter(SouPresenter_Factory.newSouPresenter(getTangShiDataManager()));
    }

    @Override
    public void inject(TestFragment testFragment) {
      injectTestFragment(testFragment);
    }

    @Override
    public void inject(TangShiFragment tangShiFragment) {
      injectTangShiFragment(tangShiFragment);
    }

    @Override
    public void inject(SongCiFragment songCiFragment) {
      injectSongCiFragment(songCiFragment);
    }

    @Override
    public void inject(WatchFragment watchFragment) {
      injectWatchFragment(watchFragment);
    }

    @Override
    public void inject(SouFragment souFragment) {
      injectSouFragment(souFragment);
    }

    private TestFragment injectTestFragment(TestFragment instance) {
      // TestFragment receives only the shared dialog service; no presenter is injected.
      BaseFragment_MembersInjector.injectMDialogService(instance, dialogServiceAppProvider.get());
      return instance;
    }

    private TangShiPresenter injectTangShiPresenter(TangShiPresenter instance) {
      // The AppService is shared, but the TangShiDataManager is newly created for this presenter.
      TangShiPresenter_MembersInjector.injectMAppService(instance, appServiceProvider.get());
      TangShiPresenter_MembersInjector.injectMTangShiDataManager(instance, getTangShiDataManager());
      return instance;
    }

    private TangShiFragment injectTangShiFragment(TangShiFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getTangShiPresenter());
      return instance;
    }

    private SongCiFragment injectSongCiFragment(SongCiFragment instance) {
      // SongCiFragment is given a TangShiPresenter, a new instance separate from the one
      // TangShiFragment receives.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getTangShiPresenter());
      return instance;
    }

    private WatchPresenter injectWatchPresenter(WatchPresenter instance) {
      // Each WatchPresenter gets its own WatchDataManager, built on the shared AppService.
      WatchPresenter_MembersInjector.injectMWatchDataManager(instance, getWatchDataManager());
      return instance;
    }

    private WatchFragment injectWatchFragment(WatchFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getWatchPresenter());
      return instance;
    }

    private SouPresenter injectSouPresenter(SouPresenter instance) {
      SouPresenter_MembersInjector.injectMTangShiDataManager(instance, getTangShiDataManager());
      SouPresenter_MembersInjector.injectMAppService(instance, appServiceProvider.get());
      return instance;
    }

    private SouFragment injectSouFragment(SouFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSouPresenter());
      return instance;
    }
  }

  private final class DialogComponentImpl implements DialogComponent {
    private final DialogModule dialogModule;

    private DialogComponentImpl(DialogModule dialogModule) {

      // A null module throws NullPointerException when the subcomponent is created.
      this.dialogModule = Preconditions.checkNotNull(dialogModule);
    }
  }

  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModule) {

      this.activityModule = Preconditions.checkNotNull(activityModule);
    }

    /**
     * Builds the testmvp TestDataManager, which takes an AppService, not the no-argument testmvvm
     * TestDataManager used by ViewModelComponentImpl.
     */
    private com.example.templateapp.testmvp.TestDataManager getTestDataManager() {
      return new com.example.templateapp.testmvp.TestDataManager(appServiceProvider.get());
    }

    private MainPresenter getMainPresenter() {
      return injectMainPresenter(MainPresenter_Factory.newMainPresenter());
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
    }

    private MainPresenter injectMainPresenter(MainPresenter instance) {
      MainPresenter_MembersInjector.injectMTestDataManager(instance, getTestDataManager());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Presenter injection runs before the navigator; each injection gets a new MainPresenter and
      // a new Navigator.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
      MainActivity_MembersInjector.injectMNavigator(instance, new Navigator());
      return instance;
    }
  }

  private final class ViewModelComponentImpl implements ViewModelComponent {
    private ViewModelComponentImpl() {}

    @Override
    public void inject(TestViewModel testViewModel) {
      injectTestViewModel(testViewModel);
    }

    private TestViewModel injectTestViewModel(TestViewModel instance) {
      // Uses the testmvvm TestDataManager, which is constructed with no AppService and is new for
      // each view model.
      TestViewModel_MembersInjector.injectMTestDataManager(instance, new TestDataManager());
      return instance;
    }
  }
}
