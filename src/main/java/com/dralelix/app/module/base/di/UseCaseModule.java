/*
 * Each of its six methods wraps the SessionStateRepository it receives in a new interactor of its
 * return type. The method names (balance, transfer, refund, withdraw, deposit, statement) do not
 * match those types, so wiring should go by return type.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.interactors.preferences.GetMemberAccountInteractor;
import com.dralelix.app.module.biz.interactors.preferences.HasTokenInteractor;
import com.dralelix.app.module.biz.interactors.preferences.IsTokenExpiredInteractor;
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor;
import com.dralelix.app.module.biz.interactors.preferences.SetOpenInteractor;
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.framework.core.base2.SessionBase;

public class UseCaseModule extends SessionBase {

  /**
   * BalanceUseCaseFactory calls this method; nothing is cached, so each call returns a new
   * GetMemberAccountInteractor.
   */
  GetMemberAccountInteractor provideBalanceUseCase(SessionStateRepository userRepository) {
    return new GetMemberAccountInteractor(userRepository);
  }

  SetTokenInteractor provideTransferUseCase(SessionStateRepository userRepository) {
    return new SetTokenInteractor(userRepository);
  }

  IsTokenExpiredInteractor provideRefundUseCase(SessionStateRepository userRepository) {
    return new IsTokenExpiredInteractor(userRepository);
  }

  /**
   * Returns a HasTokenInteractor, whatever the method name suggests.
   */
  HasTokenInteractor provideWithdrawUseCase(SessionStateRepository userRepository) {
    return new HasTokenInteractor(userRepository);
  }

  SetOpenInteractor provideDepositUseCase(SessionStateRepository userRepository) {
    return new SetOpenInteractor(userRepository);
  }

  SetMemberAccountInteractor provideStatementUseCase(SessionStateRepository userRepository) {
    return new SetMemberAccountInteractor(userRepository);
  }
}
