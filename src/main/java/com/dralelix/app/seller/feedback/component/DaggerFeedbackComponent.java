/*
 * Wires the seller feedback screens to their view models. The Builder collects a RequestMarker and
 * a MainGraph, and build hands itself to a private constructor that runs initialize once.
 * initialize chains providers from the base graph's TransactionRepository through three use cases
 * and three view models into a class-keyed map, and from there into one ViewModelProvider.Factory.
 * Each inject method then writes that factory into the given activity, plus a new FeedbackAdapter
 * for the list screen. Providers wrapped in DoubleCheck hand out one instance per component, so
 * activities injected by the same component share the factory and the view models.
 */
package com.dralelix.app.seller.feedback.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.feedback.FeedbackDetailUseCase;
import com.dralelix.app.module.biz.feedback.FeedbackPageUseCase;
import com.dralelix.app.module.biz.feedback.FeedbackReplyUseCase;
import com.dralelix.app.module.biz.repository.TransactionRepository;
import com.dralelix.app.seller.feedback.di.module.FeedbackModule;
import com.dralelix.app.seller.feedback.di.module.ProvideDetailViewModelFactory;
import com.dralelix.app.seller.feedback.di.module.ProvideFeedbackTestimonialUseCaseFactory;
import com.dralelix.app.seller.feedback.di.module.ProvideFeedbackUseCaseFactory;
import com.dralelix.app.seller.feedback.di.module.ProvideFeedbackListUseCaseFactory;
import com.dralelix.app.seller.feedback.di.module.ProvideListViewModelFactory;
import com.dralelix.app.seller.feedback.di.module.ProvideTestimonialViewModelFactory;
import com.dralelix.app.seller.feedback.di.module.ProvideViewModelFactoryFactory;
import com.dralelix.app.seller.feedback.factory.FeedbackViewModelFactory_Factory;
import com.dralelix.app.seller.feedback.presentation.FeedbackDetailActivity;
import com.dralelix.app.seller.feedback.presentation.FeedbackDetailActivity_MembersInjector;
import com.dralelix.app.seller.feedback.presentation.FeedbackListActivity;
import com.dralelix.app.seller.feedback.presentation.FeedbackListActivity_MembersInjector;
import com.dralelix.app.seller.feedback.presentation.FeedbackTestimonialActivity;
import com.dralelix.app.seller.feedback.presentation.FeedbackTestimonialActivity_MembersInjector;
import com.dralelix.app.seller.feedback.presentation.adapter.FeedbackAdapter;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackDetailViewModel;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackDetailViewModel_Factory;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListViewModel;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListViewModel_Factory;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel_Factory;
import com.dralelix.app.seller.feedback.receiver.PreferenceReceiver;
import com.dralelix.framework.core.markers.RequestMarker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

public final class DaggerFeedbackComponent implements FeedbackComponent {
    /**
     * Class-keyed map with exactly three entries (list, detail and testimonial); it feeds
     * viewModelFactory, which the shared ViewModelProvider.Factory is built over.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;
    private Provider<ViewModel> listViewModelProvider;
    /**
     * Builds a new FeedbackListViewModel on each get, but it is only reached through
     * listViewModelProvider, whose DoubleCheck keeps the first one.
     */
    private FeedbackListViewModel_Factory listViewModelFactory;
    private Provider<FeedbackPageUseCase> getFeedbackListInteractorProvider;
    /**
     * Not memoized, so each get asks the base graph again. Its only readers are the three use-case
     * providers, each wrapped in DoubleCheck, so the repository is fetched once per use case
     * built.
     */
    private ServiceProvider serviceProvider;
    private Provider<ViewModel> detailViewModelProvider;
    private FeedbackDetailViewModel_Factory detailViewModelFactory;
    private Provider<FeedbackDetailUseCase> getFeedbackItemInteractorProvider;
    /**
     * The one factory given to every activity; DoubleCheck makes repeated injections receive the
     * same object.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private Provider<ViewModel> testimonialViewModelProvider;
    private FeedbackTestimonialViewModel_Factory testimonialViewModelFactory;
    private Provider<FeedbackReplyUseCase> sendFeedbackReplyInteractorProvider;
    private FeedbackViewModelFactory_Factory viewModelFactory;

    /**
     * Private, so a component can only be made by Builder.build after its checks pass.
     */
    private DaggerFeedbackComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider object it is given, so every field
     * must be assigned before the line that passes it on, or the new factory would hold null. The
     * list chain runs serviceProvider, getFeedbackListInteractorProvider, listViewModelFactory,
     * listViewModelProvider, the map, viewModelFactory, viewModelFactoryProvider. Detail and
     * testimonial follow the same shape with their own use cases. Nothing is built yet; objects
     * are created on the first get.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new ServiceProvider(builder.baseComponent);
        this.getFeedbackListInteractorProvider = DoubleCheck.provider(ProvideFeedbackListUseCaseFactory.create(builder.feedbackModule, this.serviceProvider));
        this.listViewModelFactory = FeedbackListViewModel_Factory.create(this.getFeedbackListInteractorProvider);
        this.listViewModelProvider = DoubleCheck.provider(ProvideListViewModelFactory.create(builder.feedbackModule, this.listViewModelFactory));
        this.getFeedbackItemInteractorProvider = DoubleCheck.provider(ProvideFeedbackUseCaseFactory.create(builder.feedbackModule, this.serviceProvider));
        this.detailViewModelFactory = FeedbackDetailViewModel_Factory.create(this.getFeedbackItemInteractorProvider);
        this.detailViewModelProvider = DoubleCheck.provider(ProvideDetailViewModelFactory.create(builder.feedbackModule, this.detailViewModelFactory));
        this.sendFeedbackReplyInteractorProvider = DoubleCheck.provider(ProvideFeedbackTestimonialUseCaseFactory.create(builder.feedbackModule, this.serviceProvider));
        this.testimonialViewModelFactory = FeedbackTestimonialViewModel_Factory.create(this.sendFeedbackReplyInteractorProvider);
        this.testimonialViewModelProvider = DoubleCheck.provider(ProvideTestimonialViewModelFactory.create(builder.feedbackModule, this.testimonialViewModelFactory));
        // builder(3) sizes the map for its three entries. Values are the memoized providers, so a
        // given class always yields the same instance from this component.
        this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(FeedbackListViewModel.class, this.listViewModelProvider).put(FeedbackDetailViewModel.class, this.detailViewModelProvider).put(FeedbackTestimonialViewModel.class, this.testimonialViewModelProvider).build();
        this.viewModelFactory = FeedbackViewModelFactory_Factory.create(this.viewModelProviders);
        this.viewModelFactoryProvider = DoubleCheck.provider(ProvideViewModelFactoryFactory.create(builder.feedbackModule, this.viewModelFactory));
    }

    @Override
    public void injectList(final FeedbackListActivity feedbackListActivity) {
        this.injectListActivity(feedbackListActivity);
    }

    @Override
    public void injectDetail(final FeedbackDetailActivity feedbackDetailActivity) {
        this.injectDetailActivity(feedbackDetailActivity);
    }

    @Override
    public void injectTestimonial(final FeedbackTestimonialActivity feedbackTestimonialActivity) {
        this.injectTestimonialActivity(feedbackTestimonialActivity);
    }

    @Override
    public void injectReceiver(final PreferenceReceiver preferenceReceiver) {
    }

    /**
     * The factory is shared across injections while the adapter is new for each activity, so two
     * list activities never share adapter state. The returned instance is ignored by injectList.
     */
    private FeedbackListActivity injectListActivity(final FeedbackListActivity instance) {
        FeedbackListActivity_MembersInjector.injectListDependency(instance, this.viewModelFactoryProvider.get());
        FeedbackListActivity_MembersInjector.injectListAdapter(instance, new FeedbackAdapter());
        return instance;
    }

    /**
     * Detail and testimonial screens receive only the shared factory, no adapter.
     */
    private FeedbackDetailActivity injectDetailActivity(final FeedbackDetailActivity instance) {
        FeedbackDetailActivity_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        return instance;
    }

    private FeedbackTestimonialActivity injectTestimonialActivity(final FeedbackTestimonialActivity instance) {
        FeedbackTestimonialActivity_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        return instance;
    }

    /**
     * feedbackModule is filled in by build with a new FeedbackModule when it is still null.
     */
    public static final class Builder {
        private com.dralelix.app.seller.feedback.di.module.FeedbackModule feedbackModule;
        private com.dralelix.app.module.base.component.MainGraph baseComponent;
        private RequestMarker frameworkComponent;

        private Builder() {
        }

        /**
         * Stored as frameworkComponent. checkNotNull makes a null argument fail here with a
         * NullPointerException, and a second call replaces the earlier value.
         */
        public Builder appComponent(final com.dralelix.framework.core.markers.RequestMarker requestMarker) {
            this.frameworkComponent = Preconditions.checkNotNull(requestMarker);
            return this;
        }

        public Builder mainGraph(final com.dralelix.app.module.base.component.MainGraph mainGraph) {
            this.baseComponent = Preconditions.checkNotNull(mainGraph);
            return this;
        }

        /**
         * appComponent and mainGraph must both be called first, in any order. Otherwise an
         * IllegalStateException names the missing type, e.g.
         * "com.dralelix.app.module.base.component.MainGraph must be set".
         */
        public FeedbackComponent build() {
            if (this.feedbackModule == null) {
                this.feedbackModule = new FeedbackModule();
            }
            if (this.frameworkComponent == null) {
                throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
            }
            if (this.baseComponent == null) {
                throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
            }
            return new DaggerFeedbackComponent(this);
        }
    }

    // Exposes the repository of the base graph to this component's bindings.
    private static class ServiceProvider implements javax.inject.Provider<TransactionRepository> {
        private final com.dralelix.app.module.base.component.MainGraph baseComponent;

        ServiceProvider(final com.dralelix.app.module.base.component.MainGraph mainGraph) {
            this.baseComponent = mainGraph;
        }

        /**
         * A null from getFavoriteUseCase becomes a NullPointerException with this message when a
         * use case is first built, not when the component is created.
         */
        public TransactionRepository get() {
            return Preconditions.checkNotNull(this.baseComponent.getFavoriteUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
