/*
 * Builds WithdrawalConfirmViewModel instances as a Dagger Factory. It holds four providers, for
 * ConfirmWithdrawal, UsernameTypeLookup, MemberFromPreferenceInteractor and KeyLookupInteractor,
 * and resolves them only when a view model is built. get calls createViewModel, which forwards the
 * stored providers to the static provideViewModel. That method calls get on each provider and
 * passes the results, in the same order, to the view model constructor, so each call creates a new
 * view model.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel;

import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.account.MemberFromPreferenceInteractor;
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;
import com.dralelix.app.module.biz.withdrawal.ConfirmWithdrawal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalConfirmViewModelFactory implements Factory<WithdrawalConfirmViewModel> {

    private final Provider<ConfirmWithdrawal> confirmWithdrawal ;
    private final Provider<UsernameTypeLookup> usernameTypeLookup ;
    private final Provider<MemberFromPreferenceInteractor> memberFromPreferenceInteractor ;
    private final Provider<KeyLookupInteractor> keyLookupInteractor ;

    @Override
    public WithdrawalConfirmViewModel get() {
        return createViewModel();
    }

    /**
     * The constructor only stores the providers, so creating this factory never builds any of the
     * four dependencies.
     */
    public WithdrawalConfirmViewModelFactory(Provider<ConfirmWithdrawal> confirmWithdrawal,
                                             Provider<UsernameTypeLookup> usernameTypeLookup,
                                             Provider<MemberFromPreferenceInteractor> memberFromPreferenceInteractor,
                                             Provider<KeyLookupInteractor> keyLookupInteractor) {
        this.confirmWithdrawal = confirmWithdrawal ;
        this.usernameTypeLookup = usernameTypeLookup ;
        this.memberFromPreferenceInteractor = memberFromPreferenceInteractor ;
        this.keyLookupInteractor = keyLookupInteractor ;
    }

    /**
     * Delegates to the static method so that the instance path and the static path build the view
     * model the same way.
     */
    public WithdrawalConfirmViewModel createViewModel() {
        return provideViewModel(confirmWithdrawal,
                usernameTypeLookup, memberFromPreferenceInteractor, keyLookupInteractor);
    }

    public static WithdrawalConfirmViewModel provideViewModel(
            Provider<ConfirmWithdrawal> confirmWithdrawal,
            Provider<UsernameTypeLookup> usernameTypeLookup,
            Provider<MemberFromPreferenceInteractor> memberFromPreferenceInteractor,
            Provider<KeyLookupInteractor> keyLookupInteractor) {
        // Java evaluates these arguments left to right, so ConfirmWithdrawal is resolved first and
        // KeyLookupInteractor last. The constructor's parameter order must match this list.
        return new WithdrawalConfirmViewModel(confirmWithdrawal.get(),
                usernameTypeLookup.get(), memberFromPreferenceInteractor.get(), keyLookupInteractor.get());
    }

    /**
     * Static creation path that works the same as calling the constructor with the same four
     * providers.
     */
    public static WithdrawalConfirmViewModelFactory newInstance(
            Provider<ConfirmWithdrawal> confirmWithdrawal,
            Provider<UsernameTypeLookup> usernameTypeLookup,
            Provider<MemberFromPreferenceInteractor> memberFromPreferenceInteractor,
            Provider<KeyLookupInteractor> keyLookupInteractor) {
        return new WithdrawalConfirmViewModelFactory(confirmWithdrawal,
                usernameTypeLookup, memberFromPreferenceInteractor, keyLookupInteractor);
    }
}
