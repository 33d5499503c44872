/*
 * Implements the account and seller-onboarding calls against a Retrofit AccountApi, and turns each
 * reply DTO into a domain entity through an injected Mapper. Every network method runs its call
 * with execute(), which blocks the calling thread. It throws DralelixApiException for a non-2xx
 * status, and also for a 2xx reply whose body carries an error object. Session state is split over
 * three preference stores. Seller sign-in fills the member record and the login flag.
 * Authenticated calls read the token from TokenPreference each time. signOut and clearSession drop
 * all three stores.
 */
package com.dralelix.app.module.data.repository;

import com.dralelix.app.module.biz.entities.member.ApiResult;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.entities.member.RegisterResult;
import com.dralelix.app.module.biz.entities.member.ShopDashboard;
import com.dralelix.app.module.biz.entities.member.ShopProfile;
import com.dralelix.app.module.biz.entities.member.UploadedImage;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.CheckAccountApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.CreateStoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.RegisterApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.RegisterMemberApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopDashboardApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopMemberApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.AccountApi;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class AuthRepositoryImpl implements UserRepository {

    private final AccountApi authApi;
    private final Mapper<MemberSignInApiDto, MemberAccount> signInMapper;
    private final Mapper<ShopDashboardApiDto, ShopDashboard> dashboardMapper;
    /**
     * Shared by getCurrentMember, which maps the cached member, and registerMember, which maps the
     * member detail nested in the registration reply.
     */
    private final Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> memberMapper;
    private final Mapper<ShopMemberApiDto, MemberAccount> shopMemberMapper;
    private final Mapper<CheckAccountApiDto, MemberAccount> checkAccountMapper;
    /**
     * Shared by changePassword and changeVirtualAccountPassword, because both endpoints reply with
     * a plain BaseDto.
     */
    private final Mapper<BaseDto, ApiResult> changePasswordMapper;
    private final Mapper<RegisterApiDto, RegisterResult> registerMapper;
    private final Mapper<UploadFotoApiDto, UploadedImage> uploadFotoMapper;
    private final Mapper<CreateStoreApiDto, ShopProfile> createStoreMapper;
    /**
     * Holds the cached member detail that getCurrentMember reads back without any network call.
     */
    private final MemberPreference memberPreference;
    /**
     * Read on every authenticated request, never written here, and dropped on sign-out or
     * clearSession.
     */
    private final TokenPreference tokenPreference;
    /**
     * Set to true only by a seller sign-in with a verified email.
     */
    private final LoginPreference loginPreference;

    @Inject
    public AuthRepositoryImpl(
            AccountApi authApi,
            Mapper<MemberSignInApiDto, MemberAccount> signInMapper,
            Mapper<ShopDashboardApiDto, ShopDashboard> dashboardMapper,
            Mapper<MemberSignInApiDto.MemberDetail, MemberAccount> memberMapper,
            Mapper<ShopMemberApiDto, MemberAccount> shopMemberMapper,
            Mapper<CheckAccountApiDto, MemberAccount> checkAccountMapper,
            Mapper<BaseDto, ApiResult> changePasswordMapper,
            Mapper<RegisterApiDto, RegisterResult> registerMapper,
            Mapper<UploadFotoApiDto, UploadedImage> uploadFotoMapper,
            Mapper<CreateStoreApiDto, ShopProfile> createStoreMapper,
            MemberPreference memberPreference,
            TokenPreference tokenPreference,
            LoginPreference loginPreference) {
        this.authApi = authApi;
        this.signInMapper = signInMapper;
        this.dashboardMapper = dashboardMapper;
        this.memberMapper = memberMapper;
        this.shopMemberMapper = shopMemberMapper;
        this.checkAccountMapper = checkAccountMapper;
        this.changePasswordMapper = changePasswordMapper;
        this.registerMapper = registerMapper;
        this.uploadFotoMapper = uploadFotoMapper;
        this.createStoreMapper = createStoreMapper;
        this.memberPreference = memberPreference;
        this.tokenPreference = tokenPreference;
        this.loginPreference = loginPreference;
    }

    @Override
    public MemberAccount signInSeller(String memberAccount, String password, String platform, String deviceName, String deviceId) throws Exception {
        // Sends the credentials together with platform, device name and device id. The reply is
        // mapped and returned whether or not the email is verified, so the caller gets an account
        // in both cases.
        Response<ShopMemberApiDto> response = authApi
                .signInSeller(
                    memberAccount,
                    password,
                    platform,
                    deviceName,
                    deviceId)
                .execute();

        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            if (null != response.body()) {
                // An unverified email skips caching, which leaves the stored member and login flag
                // as they were before this call.
                if (response.body().getEmailVerified()) {
                    cacheSellerSession(response.body());
                    // Runs after the member is stored, so if saving the member throws, the login
                    // flag stays unset.
                    loginPreference.save(true);
                }
            }

            return shopMemberMapper.map(response.body());
        }
        else {
            // On a non-2xx status the exception text is the HTTP reason phrase from
            // response.message(). The wrapped HttpException keeps the status code.
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }

    private void cacheSellerSession(ShopMemberApiDto responseBody) {
        // Wraps the seller reply in a MemberDetail, the type that persistMember stores and that
        // memberMapper later reads back in getCurrentMember.
        persistMember(new MemberSignInApiDto.MemberDetail(responseBody));
    }

    @Override
    public ShopDashboard fetchShopDashboard() throws Exception {
        // The dashboard is fetched with the stored token, so it depends on a token already held in
        // TokenPreference.
        Response<ShopDashboardApiDto> response = authApi
                .getShopDashboard(tokenPreference.get())
                .execute();

        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            return dashboardMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }

    private void persistMember(MemberSignInApiDto.MemberDetail member) {
        // The single write path to the member cache, used by the seller sign-in flow.
        memberPreference.save(member);
    }

    @Override
    public MemberAccount getCurrentMember() throws Exception {
        // Reads only local state and maps the cached MemberDetail through the same mapper that
        // registerMember uses.
        return memberMapper.map(memberPreference.get());
    }

    @Override
    public boolean signOut(String secret) throws Exception {
        // The sign-out key is a fixed prefix followed by the caller's secret
        String key = "11440" + secret;
        // The request carries the stored token. It runs before the local drops below, so it still
        // has a token to send.
        Response<BaseDto> response = authApi.signout(tokenPreference.get(), key).execute();
        // Local session state is cleared before the reply is inspected, so the member, token and
        // login flag are gone even when the server then reports an error.
        memberPreference.drop();
        tokenPreference.drop();
        loginPreference.drop();

        // Only a 2xx reply with an error body throws here. Any other outcome falls through and
        // returns true.
        if (response.isSuccessful() && response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        return true;
    }

    @Override
    public MemberAccount checkAccount(String membername) throws Exception {
        // Looks up an account by name alone and sends no token, so it can run before anyone signs
        // in.
        Response<CheckAccountApiDto> response = authApi
                .checkAccount(membername)
                .execute();
        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            return checkAccountMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }

    @Override
    public ApiResult changePassword(String accountId, String code, String newPassword, String confirmNewPassword,
                                    String secret) throws Exception{
        // Sends no token. The reset is authorised by the caller's code and secret, with both
        // password fields passed through unchanged.
        Response<BaseDto> response = authApi
                .changePassword(
                        accountId,
                        code,
                        newPassword,
                        confirmNewPassword,
                        secret
                )
                .execute();
        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            return changePasswordMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }

    @Override
    public void clearSession() throws Exception {
        // Makes the same three drops as signOut but makes no server call, for a purely local
        // reset.
        memberPreference.drop();
        tokenPreference.drop();
        loginPreference.drop();
    }

    @Override
    public MemberAccount registerMember(String memberName, String memberEmail, String memberPhone, int memberGenderId,
                                        String acceptTnc, String secret, boolean isAgree) throws Exception {

        // Registration sends no token, and the new member it returns is not cached, so signing in
        // remains a separate step.
        Response<RegisterMemberApiDto> response = authApi
                .registerMember(
                    memberName,
                    memberEmail,
                    memberPhone,
                    memberGenderId,
                    acceptTnc,
                    secret,
                        isAgree)
                .execute();

        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }

        // Reached only after both checks pass. It maps the nested member detail rather than the
        // whole reply.
        return memberMapper.map(response.body().getMemberDetail());
    }

    @Override
    public RegisterResult registerSeller() throws Exception {
        // Token-authenticated request. Its reply shares registerMapper with submitRegistration, so
        // both yield a RegisterResult.
        Response<RegisterApiDto> response = authApi
                .registerSeller(tokenPreference.get())
                .execute();

        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            return registerMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }

    @Override
    public UploadedImage uploadFoto(File foto) throws Exception {
        // Wraps the raw file bytes as the body of one multipart part.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), foto);
        // The server receives the file under the form field name imgFile, with the local file name
        // as the part's filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", foto.getName(), requestFile);

        Response<UploadFotoApiDto> response = authApi
                .uploadFotoStore(tokenPreference.get(), body)
                .execute();

        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            return uploadFotoMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }

    @Override
    public RegisterResult submitRegistration(RegisterResult registerResultDto) throws Exception {
        // Copies each field of the domain object into its own request parameter, after the token.
        Response<RegisterApiDto> response = authApi
                .submitDataRegister(
                    tokenPreference.get(),
                    registerResultDto.getShopImage(),
                    registerResultDto.getShopType(),
                    registerResultDto.getShopName(),
                    registerResultDto.getShopUrl(),
                    registerResultDto.getShopDescription(),
                    registerResultDto.getShopAddress(),
                    registerResultDto.getPhoneNumber(),
                    registerResultDto.getStateId(),
                    registerResultDto.getCityId(),
                    registerResultDto.getDistrictId(),
                    registerResultDto.getPostalCode(),
                    registerResultDto.getStatusEnum().name(),
                    registerResultDto.isPhoneNumberVerified(),
                    registerResultDto.getName())
                .execute();

        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            return registerMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }

    @Override
    public ShopProfile createStore() throws Exception {
        // Token-authenticated request with no other parameters; the reply is mapped to a
        // ShopProfile.
        Response<CreateStoreApiDto> response = authApi
                .createStore(tokenPreference.get())
                .execute();

        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            return createStoreMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }

    @Override
    public ApiResult changeVirtualAccountPassword(String accountId, String code, String newPassword,
                                    String confirmNewPassword) throws Exception{
        // Unlike changePassword, this call sends the stored token and takes no secret.
        Response<BaseDto> response = authApi
                .virtualAccountPassword(
                        tokenPreference.get(),
                        accountId,
                        code,
                        newPassword,
                        confirmNewPassword)
                .execute();
        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            // Maps through the same mapper as changePassword, so both password changes return an
            // ApiResult.
            return changePasswordMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }
}
