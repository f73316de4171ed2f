/*
 * Builds every dependency by hand. SingletonC keeps one memoized provider per service, API and
 * repository, chained so repositories pull their API, each API pulls the shared Retrofit, and
 * Retrofit pulls the context and TokenManager; nothing is created until first requested. ActivityC
 * injects MainActivity and hands HiltViewModelFactory the view-model key set and a builder; each
 * ViewModelC then returns a fresh map from view-model class name to a factory fed with
 * SingletonC's providers. Since all nested components read the same providers, each dependency
 * exists once per SingletonC.
 */
package com.selletor;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.selletor.data.local.TokenManager;
import com.selletor.data.remote.NetworkModule;
import com.selletor.data.remote.api.*;
import com.selletor.data.repository.*;
import com.selletor.presentation.MainActivity;
import com.selletor.presentation.MainActivity_GeneratedInjector;
import com.selletor.presentation.viewmodel.*;
import com.selletor.service.MyFirebaseMessagingService;
import com.selletor.service.MyFirebaseMessagingService_GeneratedInjector;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The app's components, written in the shape of Hilt's generated ones (no annotation processor
 * runs): the singleton part holds the providers, the activity part serves HiltViewModelFactory the
 * view-model keys and a builder of the view-model part, which maps each key to its factory.
 */
public final class SelletorApp_HiltComponents {
  /**
   * Only a holder for the component classes; it cannot be instantiated.
   */
  private SelletorApp_HiltComponents() {
  }

  /**
   * Root of the graph; SelletorApp creates one lazily, and its providers back every other
   * component here. It also fills the messaging service's repository field.
   */
  public static final class SingletonC implements MyFirebaseMessagingService_GeneratedInjector {
    /**
     * Always returns the one application context, so it needs no memoizing wrapper.
     */
    private final Provider<Context> contextProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<AuthApi> authApiProvider;

    private final Provider<MarketApi> marketApiProvider;

    private final Provider<WalletApi> walletApiProvider;

    private final Provider<BettingApi> bettingApiProvider;

    private final Provider<ProfileApi> profileApiProvider;

    private final Provider<PushApi> pushApiProvider;

    private final Provider<NoticeApi> noticeApiProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

    private final Provider<MarketRepository> marketRepositoryProvider;

    private final Provider<WalletRepository> walletRepositoryProvider;

    private final Provider<BettingRepository> bettingRepositoryProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<BankRepository> bankRepositoryProvider;

    private final Provider<BettingHistoryRepository> bettingHistoryRepositoryProvider;

    private final Provider<MaintenanceRepository> maintenanceRepositoryProvider;

    private final Provider<NotificationRepository> notificationRepositoryProvider;

    private final Provider<StarlineRepository> starlineRepositoryProvider;

    private final Provider<WinningRepository> winningRepositoryProvider;

    /**
     * The assignments must stay in this order: Java lets a lambda read a blank final field by
     * simple name only once that field is definitely assigned, so each provider comes after every
     * provider its lambda reads. The lambdas themselves run on first get(), after construction.
     */
    public SingletonC(Context applicationContext) {
      this.contextProvider = () -> applicationContext;
      // One TokenManager is shared by the Retrofit interceptor, AuthRepository, MainActivity and
      // two view models, so a token saved at login is sent on the very next request.
      this.tokenManagerProvider = singleton(() -> new TokenManager(contextProvider.get()));
      // One Retrofit, hence one OkHttp client and interceptor, serves every API below.
      this.retrofitProvider = singleton(() -> NetworkModule.INSTANCE.provideRetrofit(contextProvider.get(), tokenManagerProvider.get()));
      // Each API interface is created once from the shared Retrofit and reused by its repository.
      this.authApiProvider = singleton(() -> retrofitProvider.get().create(AuthApi.class));
      this.marketApiProvider = singleton(() -> retrofitProvider.get().create(MarketApi.class));
      this.walletApiProvider = singleton(() -> retrofitProvider.get().create(WalletApi.class));
      this.bettingApiProvider = singleton(() -> retrofitProvider.get().create(BettingApi.class));
      this.profileApiProvider = singleton(() -> retrofitProvider.get().create(ProfileApi.class));
      this.pushApiProvider = singleton(() -> retrofitProvider.get().create(PushApi.class));
      this.noticeApiProvider = singleton(() -> retrofitProvider.get().create(NoticeApi.class));
      this.authRepositoryProvider = singleton(() -> new AuthRepository(authApiProvider.get(), tokenManagerProvider.get()));
      this.pushNotificationRepositoryProvider = singleton(() -> new PushNotificationRepository(pushApiProvider.get()));
      this.marketRepositoryProvider = singleton(() -> new MarketRepository(marketApiProvider.get()));
      this.walletRepositoryProvider = singleton(() -> new WalletRepository(walletApiProvider.get()));
      this.bettingRepositoryProvider = singleton(() -> new BettingRepository(bettingApiProvider.get()));
      this.profileRepositoryProvider = singleton(() -> new ProfileRepository(profileApiProvider.get()));
      // These repositories take no dependencies; they are still memoized so every view model gets
      // the same instance.
      this.bankRepositoryProvider = singleton(() -> new BankRepository());
      this.bettingHistoryRepositoryProvider = singleton(() -> new BettingHistoryRepository());
      this.maintenanceRepositoryProvider = singleton(() -> new MaintenanceRepository());
      this.notificationRepositoryProvider = singleton(() -> new NotificationRepository());
      this.starlineRepositoryProvider = singleton(() -> new StarlineRepository());
      this.winningRepositoryProvider = singleton(() -> new WinningRepository());
    }

    /**
     * DoubleCheck.provider memoizes: the first get() runs the lambda under a lock and every later
     * get() returns that same object, even across threads.
     */
    private static <T> Provider<T> singleton(Provider<T> provider) {
      return DoubleCheck.provider(provider);
    }

    /**
     * Returns a new ActivityC on every call; MainActivity keeps one through its lazy property.
     * ActivityC has no fields, so all instances share the same singletons.
     */
    public ActivityC activityComponent() {
      return new ActivityC();
    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      // Field injection: the service must be passed here before it uses
      // pushNotificationRepository.
      myFirebaseMessagingService.pushNotificationRepository = pushNotificationRepositoryProvider.get();
    }

    /**
     * Inner class, so it reads SingletonC's providers directly; it implements the entry point
     * HiltViewModelFactory reads through MainActivity.generatedComponent.
     */
    public final class ActivityC implements GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, MainActivity_GeneratedInjector {
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        // Sets the activity's lateinit field to the shared TokenManager.
        mainActivity.tokenManager = tokenManagerProvider.get();
      }

      @Override
      public Set<String> getViewModelKeys() {
        Set<String> keys = new HashSet<>();
        keys.add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(BankViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(BetPlacementViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(BettingHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(MarketViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(SliderMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(StarlineBetViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(StarlineViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        keys.add(WinningsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        return keys;
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder per request; the builder keeps no state.
        return new ViewModelCBuilder();
      }
    }

    /**
     * The SavedStateHandle and ViewModelLifecycle passed in are not kept, so no view model built
     * here receives them.
     */
    private final class ViewModelCBuilder implements ViewModelComponentBuilder {
      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
      }

      @Override
      public ViewModelComponent build() {
        // Each build makes a new ViewModelC with no state of its own.
        return new ViewModelC();
      }
    }

    private final class ViewModelC implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put(AuthViewModel.class.getName(), viewModel(AuthViewModel_Factory.create(contextProvider, authRepositoryProvider, pushNotificationRepositoryProvider)));
        map.put(BankViewModel.class.getName(), viewModel(BankViewModel_Factory.create(bankRepositoryProvider)));
        map.put(BetPlacementViewModel.class.getName(), viewModel(BetPlacementViewModel_Factory.create(bettingRepositoryProvider, marketRepositoryProvider, profileRepositoryProvider)));
        map.put(BettingHistoryViewModel.class.getName(), viewModel(BettingHistoryViewModel_Factory.create(bettingHistoryRepositoryProvider)));
        map.put(ContactViewModel.class.getName(), viewModel(ContactViewModel_Factory.create(marketRepositoryProvider)));
        map.put(MaintenanceViewModel.class.getName(), viewModel(MaintenanceViewModel_Factory.create(maintenanceRepositoryProvider)));
        map.put(MarketViewModel.class.getName(), viewModel(MarketViewModel_Factory.create(marketRepositoryProvider, walletRepositoryProvider, tokenManagerProvider)));
        map.put(NotificationViewModel.class.getName(), viewModel(NotificationViewModel_Factory.create(notificationRepositoryProvider)));
        map.put(ProfileViewModel.class.getName(), viewModel(ProfileViewModel_Factory.create(profileRepositoryProvider)));
        map.put(SettingsViewModel.class.getName(), viewModel(SettingsViewModel_Factory.create(pushNotificationRepositoryProvider)));
        map.put(SliderMenuViewModel.class.getName(), viewModel(SliderMenuViewModel_Factory.create(authRepositoryProvider, profileRepositoryProvider, tokenManagerProvider)));
        map.put(StarlineBetViewModel.class.getName(), viewModel(StarlineBetViewModel_Factory.create(starlineRepositoryProvider)));
        map.put(StarlineViewModel.class.getName(), viewModel(StarlineViewModel_Factory.create(starlineRepositoryProvider)));
        map.put(WalletViewModel.class.getName(), viewModel(WalletViewModel_Factory.create(walletRepositoryProvider, bankRepositoryProvider, noticeApiProvider)));
        map.put(WinningsViewModel.class.getName(), viewModel(WinningsViewModel_Factory.create(winningRepositoryProvider)));
        return map;
      }
    }

    /**
     * Java generics are invariant, so a Provider of a ViewModel subclass is not a
     * Provider<ViewModel> to the compiler though its get() returns a ViewModel; the bound on the
     * parameter keeps the unchecked cast sound, letting one map hold every factory.
     */
    @SuppressWarnings("unchecked")
    private static Provider<ViewModel> viewModel(Provider<? extends ViewModel> factory) {
      return (Provider<ViewModel>) factory;
    }
  }
}
