/*
 * Checks that error replies from the stub server reach callers as DralelixApiException whose
 * message is the server's exact text. The use cases are built directly on what the registered main
 * graph's getCartUseCase returns, so the calls go through the app's data layer.
 */
package com.dralelix.app.module.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dralelix.app.module.LayerTest;
import com.dralelix.app.module.biz.account.GetShopDashboardInteractor;
import com.dralelix.app.module.biz.account.SignInUseCase;
import com.dralelix.app.module.biz.entities.member.SignIn;
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException;
import com.dralelix.stub.Seed;
import org.junit.Test;

public class ApiErrorTest extends LayerTest {

    @Test
    public void errorEnvelopeBecomesApiExceptionWithServerMessage() {
        SignIn signIn = new SignIn();
        signIn.setUsername(Seed.SELLER_USERNAME);
        // The password is not in encrypted form, and the assertion below expects the server's
        // refusal text for it.
        signIn.setPassword("not-encrypted");
        SignInUseCase useCase = new SignInUseCase(mainGraph().getCartUseCase());

        // assertThrows fails unless execute throws this exact type, and it returns the exception
        // so its message can be compared.
        DralelixApiException e = assertThrows(DralelixApiException.class,
                () -> useCase.execute(new SignInUseCase.SignInParams(signIn)));
        assertEquals("Kata sandi tidak dapat dibaca, silakan coba lagi", e.getMessage());
    }

    @Test
    public void non2xxReplyBecomesApiExceptionWithServerMessage() {
        GetShopDashboardInteractor dashboard = new GetShopDashboardInteractor(mainGraph().getCartUseCase());

        // No sign-in happens in this test, so the dashboard call goes out without a session.
        DralelixApiException e = assertThrows(DralelixApiException.class, dashboard::getShopDashboard);
        assertEquals("Sesi Anda telah berakhir, silakan masuk kembali", e.getMessage());
    }
}
