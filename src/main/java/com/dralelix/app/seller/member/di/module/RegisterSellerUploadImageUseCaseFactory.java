/*
 * Creates an UploadImageUseCase from a UserRepository via RegisterSellerModule. The static create
 * mirrors the constructor, and provideChecked performs the module call plus a null check. get()
 * combines the two by resolving the repository first.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.account.UploadImageUseCase;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.RegisterSellerModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what RegisterSellerModule.provideUploadImageUseCase builds from the UserRepository the
 * provider gives at each get().
 */
public final class RegisterSellerUploadImageUseCaseFactory implements Factory<UploadImageUseCase> {
   private final RegisterSellerModule module;
   private final Provider<UserRepository> provider;

   public RegisterSellerUploadImageUseCaseFactory(RegisterSellerModule module, Provider<UserRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterSellerUploadImageUseCaseFactory create(RegisterSellerModule module, Provider<UserRepository> provider) {
      return new RegisterSellerUploadImageUseCaseFactory(module, provider);
   }

   public static UploadImageUseCase provideChecked(RegisterSellerModule module, UserRepository instance) {
      return Preconditions.checkNotNull(module.provideUploadImageUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public UploadImageUseCase get() {
      return provideChecked(module, provider.get());
   }
}
