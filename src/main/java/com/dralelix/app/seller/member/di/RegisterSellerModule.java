/*
 * Builds the objects used by seller registration. Each repository-taking method wraps the
 * repository it is given in a new interactor or use case, and each view model or factory method
 * returns its argument as a broader type. Package-private methods are reached by factories in this
 * package, such as CreateStoreFactory and RegisterSeller1Factory, which null-check results.
 * Construction with new never yields null, so those checks matter only for the pass-through
 * methods.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;
import com.dralelix.app.module.biz.account.CreateStoreInteractor;
import com.dralelix.app.module.biz.account.RegisterInteractor;
import com.dralelix.app.module.biz.account.RegisterResultUseCase;
import com.dralelix.app.module.biz.account.UploadImageUseCase;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.factory.ViewModelFactory;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep1ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep2ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep3ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerViewModel;
import com.dralelix.framework.core.base2.SessionBase;

public class RegisterSellerModule extends SessionBase {
    /**
     * The only builder that takes a ServiceRepository; it makes a new UsernameTypeLookup on each
     * call.
     */
    public UsernameTypeLookup provideUsernameTypeLookup(ServiceRepository repo) {
        return new UsernameTypeLookup(repo);
    }

    /**
     * Package-private, so only code in this package, such as RegisterInteractorFactory, can call
     * it; each call wraps the repository in a new RegisterInteractor.
     */
    RegisterInteractor provideRegisterInteractor(UserRepository repo) {
        return new RegisterInteractor(repo);
    }

    CreateStoreInteractor provideCreateStoreInteractor(UserRepository repo) {
        return new CreateStoreInteractor(repo);
    }

    public UploadImageUseCase provideUploadImageUseCase(UserRepository repo) {
        return new UploadImageUseCase(repo);
    }

    public RegisterResultUseCase provideRegisterResultUseCase(UserRepository repo) {
        return new RegisterResultUseCase(repo);
    }

    /**
     * Each call builds a new GetRegionInteractor around the CatalogRepository; GetRegionFactory is
     * the caller shown.
     */
    GetRegionInteractor provideGetRegionInteractor(CatalogRepository repo){
        return new GetRegionInteractor(repo);
    }

    GetRegionsInteractor provideGetRegionsInteractor(CatalogRepository repo){
        return new GetRegionsInteractor(repo);
    }

    /**
     * Returns the given ViewModelFactory unchanged as ViewModelProvider.Factory.
     */
    public ViewModelProvider.Factory provideViewModelFactory(ViewModelFactory viewModelBase) {
        return viewModelBase;
    }

    /**
     * Returns the same object, only widened to ViewModel; a null argument gives a null result,
     * with no check here.
     */
    public ViewModel provideRegisterSellerViewModel(RegisterSellerViewModel vm) {
        return vm;
    }

    /**
     * Identity mapping for step 1; RegisterSeller1Factory null-checks the result, so a null view
     * model surfaces there as NullPointerException.
     */
    ViewModel provideStep1ViewModel(RegisterSellerStep1ViewModel vm) {
        return vm;
    }

    ViewModel provideStep2ViewModel(RegisterSellerStep2ViewModel vm) {
        return vm;
    }

    ViewModel provideStep3ViewModel(RegisterSellerStep3ViewModel vm) {
        return vm;
    }
}
