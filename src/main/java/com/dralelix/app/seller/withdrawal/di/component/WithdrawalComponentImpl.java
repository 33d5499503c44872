/*
 * Builds the withdrawal feature's object graph by hand. Repositories come from a MainGraph,
 * WithdrawalModule factories turn them into interactors, and those feed five view model providers.
 * The view model providers are collected into a map keyed by view model class, which backs a
 * single ViewModelProvider.Factory. initialize wires every provider once, in dependency order,
 * when the component is built. The inject methods then give that one factory to each screen, and a
 * new adapter to two of them. Every interactor provider, every map entry and the outer factory
 * provider is wrapped in DoubleCheck, so each yields one cached instance for the life of this
 * component.
 */
package com.dralelix.app.seller.withdrawal.di.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.account.MemberFromPreferenceInteractor;
import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.module.biz.repository.WithdrawalRepository;
import com.dralelix.app.module.biz.withdrawal.ConfirmWithdrawal;
import com.dralelix.app.module.biz.withdrawal.GetWithdrawalBank;
import com.dralelix.app.module.biz.withdrawal.GetWithdrawalHistory;
import com.dralelix.app.module.biz.withdrawal.SetWithdrawalStatus;
import com.dralelix.app.module.biz.withdrawal.WithdrawalAmount;
import com.dralelix.app.seller.withdrawal.di.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.withdrawal.di.module.ApiFactory;
import com.dralelix.app.seller.withdrawal.di.module.BankRepositoryFactory;
import com.dralelix.app.seller.withdrawal.di.module.BankViewModelFactory;
import com.dralelix.app.seller.withdrawal.di.module.ConfirmDataFactory;
import com.dralelix.app.seller.withdrawal.di.module.ConfirmRepositoryFactory;
import com.dralelix.app.seller.withdrawal.di.module.ConfirmUseCaseFactory;
import com.dralelix.app.seller.withdrawal.di.module.ConfirmViewModelFactory;
import com.dralelix.app.seller.withdrawal.di.module.DetailRepositoryFactory;
import com.dralelix.app.seller.withdrawal.di.module.DetailViewModelFactory;
import com.dralelix.app.seller.withdrawal.di.module.ListRepositoryFactory;
import com.dralelix.app.seller.withdrawal.di.module.ListViewModelFactory;
import com.dralelix.app.seller.withdrawal.di.module.UseCaseFactory;
import com.dralelix.app.seller.withdrawal.di.module.ViewModelProviderFactory;
import com.dralelix.app.seller.withdrawal.di.module.WithdrawalModule;
import com.dralelix.app.seller.withdrawal.di.module.WithdrawalViewModelProvider;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalBankActivity;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalBankActivityMembersInjector;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalConfirmActivity;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalConfirmActivityMembersInjector;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalDetailActivity;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalDetailActivityMembersInjector;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalListActivity;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalListActivityMembersInjector;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalListFragment;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalMembersInjector;
import com.dralelix.app.seller.withdrawal.presentation.view.adapter.WithdrawalDetailAdapter;
import com.dralelix.app.seller.withdrawal.presentation.view.adapter.WithdrawalListAdapter;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalBankViewModel;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalBankViewModelFactory;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalConfirmViewModel;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalConfirmViewModelFactory;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailViewModel;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailViewModelFactory;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListViewModel;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListViewModelFactory;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalViewModel;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalViewModelFactory;
import com.dralelix.app.seller.withdrawal.receiver.PreferenceReceiver;
import com.dralelix.framework.core.markers.RequestMarker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

/**
 * All fields below are assigned only inside initialize, which runs once from the constructor, and
 * are not reassigned afterwards.
 */
public final class WithdrawalComponentImpl implements WithdrawalFeatureComponent {

	/**
	 * Not wrapped in DoubleCheck, so each get asks the MainGraph again. The five interactor
	 * providers built on it cache their own results, so the repository is requested at most once
	 * per interactor.
	 */
	private WithdrawalRepositoryProvider withdrawalRepositoryProvider;

	private Provider<GetWithdrawalHistory> getWithdrawalListInteractorProvider;

	/**
	 * Not cached itself; ListViewModelFactory wraps it, and the DoubleCheck around that wrapper
	 * makes the list view model a single instance for this component.
	 */
	private WithdrawalListViewModelFactory listViewModelFactory;

	private Provider<ViewModel> listViewModelProvider;

	private Provider<SetWithdrawalStatus> getWithdrawalDetailInteractorProvider;

	private WithdrawalDetailViewModelFactory detailViewModelFactory;

	private Provider<ViewModel> detailViewModelProvider;

	private Provider<GetWithdrawalBank> getWithdrawalBankInteractorProvider;

	private Provider<WithdrawalAmount> sendWithdrawalApplyInteractorProvider;

	private WithdrawalBankViewModelFactory bankViewModelFactory;

	private Provider<ViewModel> bankViewModelProvider;

	private Provider<ConfirmWithdrawal> sendWithdrawalConfirmInteractorProvider;

	private ServiceRepositoryProvider serviceRepositoryProvider;

	private Provider<UsernameTypeLookup> sendTokenInteractorProvider;

	private UserRepositoryProvider userRepositoryProvider;

	private Provider<MemberFromPreferenceInteractor> memberFromPreferenceInteractorProvider;

	private TaxRepositoryProvider taxRepositoryProvider;

	private Provider<KeyLookupInteractor> encryptKeyInteractorProvider;

	private WithdrawalConfirmViewModelFactory confirmViewModelFactory;

	private Provider<ViewModel> confirmViewModelProvider;

	/**
	 * Keyed by view model class; the class passed in when a screen asks for a view model selects
	 * which of the five providers below creates it.
	 */
	private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
		viewModelProviderMap;

	private ViewModelFactoryProvider viewModelFactory;

	/**
	 * The one factory handed to every injected screen; because it is a DoubleCheck, each inject
	 * call receives the same instance.
	 */
	private Provider<ViewModelProvider.Factory> factoryProvider;

	private Provider<ViewModel> withdrawalViewModelProvider;

	/**
	 * Private, so a component is only created by Builder.build after its required inputs have been
	 * checked.
	 */
	private WithdrawalComponentImpl(final Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters because each step reads fields assigned above it. For example,
	 * listViewModelFactory needs getWithdrawalListInteractorProvider, and viewModelFactory needs
	 * the finished map. Moving a step earlier would pass a still-null field into a factory.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		// The top-level WithdrawalViewModel takes no interactors, so its provider needs only the
		// module and the shared WithdrawalViewModelFactory instance.
		this.withdrawalViewModelProvider = DoubleCheck
			.provider(WithdrawalViewModelProvider
				.newInstance(builder.module, WithdrawalViewModelFactory
					.getInstance()));
		// A single repository provider is shared by the list, detail, bank, apply and confirm
		// interactors created below.
		this.withdrawalRepositoryProvider = new WithdrawalRepositoryProvider(builder.bizComponent);
		this.getWithdrawalListInteractorProvider =
		DoubleCheck.provider(ListRepositoryFactory
				.create2(builder.module, this.withdrawalRepositoryProvider));
		this.listViewModelFactory =
		WithdrawalListViewModelFactory
			.newInstance(getWithdrawalListInteractorProvider);
		// From here the list interactor reaches the map through one cached ViewModel instance:
		// interactor provider, then the view model factory, then this DoubleCheck.
		this.listViewModelProvider =
		DoubleCheck.provider(ListViewModelFactory
				.create2(builder.module, this.listViewModelFactory));
		this.getWithdrawalDetailInteractorProvider =
		DoubleCheck.provider(DetailRepositoryFactory.create2(
			builder.module, this.withdrawalRepositoryProvider));
		this.detailViewModelFactory =
		WithdrawalDetailViewModelFactory
			.newInstance(getWithdrawalDetailInteractorProvider);
		this.detailViewModelProvider =
		DoubleCheck.provider(DetailViewModelFactory.create2(
			builder.module, this.detailViewModelFactory));
		this.getWithdrawalBankInteractorProvider =
		DoubleCheck.provider(BankRepositoryFactory.create2(
			builder.module, this.withdrawalRepositoryProvider));
		this.sendWithdrawalApplyInteractorProvider =
		DoubleCheck.provider(ConfirmDataFactory.create2(
			builder.module, this.withdrawalRepositoryProvider));
		// The bank view model takes two interactors, the bank lookup and the WithdrawalAmount one,
		// and both are built on the same withdrawal repository.
		this.bankViewModelFactory =
		WithdrawalBankViewModelFactory
			.newInstance(getWithdrawalBankInteractorProvider, sendWithdrawalApplyInteractorProvider);
		this.bankViewModelProvider =
		DoubleCheck.provider(BankViewModelFactory.create2(
			builder.module, this.bankViewModelFactory));
		this.sendWithdrawalConfirmInteractorProvider =
		DoubleCheck.provider(ConfirmRepositoryFactory.create2(
			builder.module, this.withdrawalRepositoryProvider));
		// The service, user and tax repositories below exist only to feed the interactors of the
		// confirm view model.
		this.serviceRepositoryProvider = new ServiceRepositoryProvider(builder.bizComponent);
		this.sendTokenInteractorProvider =
		DoubleCheck.provider(ApiFactory
				.create2(builder.module, this.serviceRepositoryProvider));
		this.userRepositoryProvider = new UserRepositoryProvider(builder.bizComponent);
		this.memberFromPreferenceInteractorProvider =
		DoubleCheck.provider(ConfirmUseCaseFactory
				.create2(builder.module, this.userRepositoryProvider));
		this.taxRepositoryProvider = new TaxRepositoryProvider(builder.bizComponent);
		this.encryptKeyInteractorProvider =
		DoubleCheck.provider(UseCaseFactory
				.create2(builder.module, this.taxRepositoryProvider));
		// The confirm view model draws on four repositories in total: the withdrawal repository
		// for the confirm interactor, and the service, user and tax repositories for the other
		// three.
		this.confirmViewModelFactory =
		WithdrawalConfirmViewModelFactory
			.newInstance(sendWithdrawalConfirmInteractorProvider, sendTokenInteractorProvider,
				memberFromPreferenceInteractorProvider, encryptKeyInteractorProvider);
		this.confirmViewModelProvider =
		DoubleCheck.provider(ConfirmViewModelFactory.create2(
			builder.module, this.confirmViewModelFactory));
		// Maps each view model class to the provider that creates it
		this.viewModelProviderMap =
		MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5)
			.put(WithdrawalViewModel.class, withdrawalViewModelProvider)
			.put(WithdrawalListViewModel.class, listViewModelProvider)
			.put(WithdrawalDetailViewModel.class, detailViewModelProvider)
			.put(WithdrawalBankViewModel.class, bankViewModelProvider)
			.put(WithdrawalConfirmViewModel.class, confirmViewModelProvider).build();
		// Receives the map's provider, not the map itself, so it must come after
		// viewModelProviderMap is assigned.
		this.viewModelFactory =
		ViewModelFactoryProvider
			.newInstance(viewModelProviderMap);
		// Last step, since it depends on viewModelFactory. The DoubleCheck ensures the module's
		// bindFactory result is created once and reused by every inject call.
		this.factoryProvider =
		DoubleCheck.provider(ViewModelProviderFactory.create2(
			builder.module, this.viewModelFactory));
	}

	/**
	 * Each public inject delegates to a private helper that fills the screen's fields and returns
	 * the same instance.
	 */
	@Override
	public void inject(final WithdrawalListActivity activity) {
		injectListActivity(activity);
	}

	@Override
	public void inject(final WithdrawalListFragment fragment) {
		injectListFragment(fragment);
	}

	@Override
	public void inject(final WithdrawalDetailActivity activity) {
		injectDetailActivity(activity);
	}

	@Override
	public void inject(final WithdrawalBankActivity activity) {
		injectBankActivity(activity);
	}

	@Override
	public void inject(final WithdrawalConfirmActivity activity) {
		injectConfirmActivity(activity);
	}

	@Override
	public void inject(final PreferenceReceiver receiver) {
	}

	private WithdrawalListActivity injectListActivity(
		final WithdrawalListActivity instance) {
		// factoryProvider.get() returns the cached factory, so this activity shares it with every
		// other injected screen.
		WithdrawalListActivityMembersInjector.injectViewModelFactory(instance,
			factoryProvider.get());
		return instance;
	}

	private WithdrawalListFragment injectListFragment(
		final WithdrawalListFragment instance) {
		WithdrawalMembersInjector.injectViewModelFactory(instance,
			factoryProvider.get());
		// A fresh WithdrawalListAdapter is created on each injection, so two fragments never share
		// an adapter.
		WithdrawalMembersInjector.injectListAdapter(instance,
			new WithdrawalListAdapter());
		return instance;
	}

	private WithdrawalDetailActivity injectDetailActivity(
		final WithdrawalDetailActivity instance) {
		WithdrawalDetailActivityMembersInjector.injectViewModelFactory(instance,
			factoryProvider.get());
		// As with the list fragment, each injected detail activity gets its own new
		// WithdrawalDetailAdapter.
		WithdrawalDetailActivityMembersInjector.injectListAdapter(instance,
			new WithdrawalDetailAdapter());
		return instance;
	}

	private WithdrawalBankActivity injectBankActivity(
		final WithdrawalBankActivity instance) {
		WithdrawalBankActivityMembersInjector.injectViewModelFactory(instance,
			factoryProvider.get());
		return instance;
	}

	private WithdrawalConfirmActivity injectConfirmActivity(
		final WithdrawalConfirmActivity instance) {
		WithdrawalConfirmActivityMembersInjector
			.injectViewModelFactory(instance, factoryProvider.get());
		return instance;
	}

	/**
	 * Collects the inputs for one component. Both the RequestMarker and the MainGraph must be
	 * supplied; the module falls back to a default.
	 */
	public static final class Builder {

		private WithdrawalModule module;

		private RequestMarker frameworkComponent;

		private MainGraph bizComponent;

		private Builder() {
		}

		/**
		 * When module is null, build supplies a new WithdrawalModule. A missing RequestMarker or
		 * MainGraph throws IllegalStateException naming the canonical class of the missing type.
		 */
		public WithdrawalFeatureComponent build() {
			if (module == null) {
				module = new WithdrawalModule();
			}
			if (frameworkComponent == null) {
				throw new IllegalStateException(
					RequestMarker.class.getCanonicalName()
						+ " must be set");
			}
			if (bizComponent == null) {
				throw new IllegalStateException(
					MainGraph.class.getCanonicalName()
						+ " must be set");
			}
			return new WithdrawalComponentImpl(this);
		}

		public Builder appComponent(
			final RequestMarker frameworkComponent) {
			// checkNotNull throws NullPointerException on a null argument right away, so the check
			// in build only catches a setter that was never called.
			this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
			return this;
		}

		public Builder mainGraph(
			final MainGraph bizComponent) {
			// Null is rejected here as in appComponent; the reference is later read by all four
			// repository providers.
			this.bizComponent = Preconditions.checkNotNull(bizComponent);
			return this;
		}
	}

	/**
	 * Adapts one MainGraph accessor to a Provider, so the module factories can take the repository
	 * lazily.
	 */
	private static class WithdrawalRepositoryProvider implements Provider<WithdrawalRepository> {

		private final MainGraph component;

		WithdrawalRepositoryProvider(final MainGraph component) {
			this.component = component;
		}

		@Override
		public WithdrawalRepository get() {
			return provide();
		}

		public WithdrawalRepository provide() {
			// Reads the repository through getProductUseCase on every call. A null result throws
			// NullPointerException with this message instead of reaching an interactor.
			return Preconditions.checkNotNull(component.getProductUseCase(),
				"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ServiceRepositoryProvider implements Provider<ServiceRepository> {

		private final MainGraph component;

		ServiceRepositoryProvider(final MainGraph component) {
			this.component = component;
		}

		@Override
		public ServiceRepository get() {
			return provide();
		}

		public ServiceRepository provide() {
			// Reads the ServiceRepository through getWishlistUseCase each time, and a null result
			// throws instead of being returned.
			return Preconditions.checkNotNull(component.getWishlistUseCase(),
				"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class UserRepositoryProvider implements Provider<UserRepository> {

		private final MainGraph component;

		UserRepositoryProvider(final MainGraph component) {
			this.component = component;
		}

		@Override
		public UserRepository get() {
			return provide();
		}

		public UserRepository provide() {
			// Reads the UserRepository through getCartUseCase each time, with the same null check
			// as the other repository providers.
			return Preconditions.checkNotNull(component.getCartUseCase(),
				"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class TaxRepositoryProvider implements Provider<TaxRepository> {

		private final MainGraph component;

		TaxRepositoryProvider(final MainGraph component) {
			this.component = component;
		}

		@Override
		public TaxRepository get() {
			return provide();
		}

		public TaxRepository provide() {
			// Reads the TaxRepository through getStoreUseCase each time; only the
			// KeyLookupInteractor factory consumes it.
			return Preconditions.checkNotNull(component.getStoreUseCase(),
				"Cannot return null from a non-@Nullable component method");
		}
	}

}
