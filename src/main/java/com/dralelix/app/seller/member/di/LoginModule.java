/*
 * Holds the construction rules used by the factories that take a LoginModule. Two methods pass
 * their argument back unchanged, so a concrete object is exposed under a wider type, and three
 * build a fresh use case or interactor around a repository. All five methods are package-private,
 * so only code in this package can call them.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.account.SignInUseCase;
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.factory.ViewModelFactory;
import com.dralelix.app.seller.member.presentation.viewmodel.LoginViewModel;
import com.dralelix.framework.core.base2.SessionBase;

public class LoginModule extends SessionBase {

    /**
     * Returns the same object, now typed as ViewModelProvider.Factory.
     */
    ViewModelProvider.Factory provideViewModelFactory(ViewModelFactory viewModelFactory) {
        return viewModelFactory;
    }

    ViewModel provideLoginLifecycleViewModel(LoginViewModel loginViewModel) {
        return loginViewModel;
    }

    /**
     * Makes a new SignInUseCase on every call; no instance is kept.
     */
    SignInUseCase createSignInUseCase(UserRepository userRepository) {
        return new SignInUseCase(userRepository);
    }

    KeyLookupInteractor createKeyLookupUseCase(TaxRepository taxRepository) {
        return new KeyLookupInteractor(taxRepository);
    }

    DeleteMemberDataInteractor createDeleteMemberDataUseCase(UserRepository loginRepository) {
        return new DeleteMemberDataInteractor(loginRepository);
    }
}
