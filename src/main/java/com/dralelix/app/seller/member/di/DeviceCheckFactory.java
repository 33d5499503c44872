/*
 * Supplies a DeviceCheckInteractor from OpenStoreModule, given a UserRepository taken from the
 * provider. Control runs from get through provideInstance and provideFromProvider to
 * provideChecked. The two static provide methods let a caller reach the same result with its own
 * module and repository instead of a factory object.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.account.DeviceCheckInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceCheckFactory implements Factory {
   private final OpenStoreModule module;
   private final Provider<UserRepository> provider;

   public DeviceCheckFactory(OpenStoreModule module, Provider<UserRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static DeviceCheckFactory create(OpenStoreModule module, Provider<UserRepository> provider) {
      return new DeviceCheckFactory(module, provider);
   }

   /**
    * The module's provideDeviceCheckUseCase result is the device-check interactor; a null return
    * throws NullPointerException.
    */
   public static DeviceCheckInteractor provideChecked(OpenStoreModule module, UserRepository repository) {
      return Preconditions.checkNotNull(module.provideDeviceCheckUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static DeviceCheckInteractor provideFromProvider(OpenStoreModule module, Provider<UserRepository> provider) {
      // Provider.get is called on every request, so two get calls on this factory ask the provider
      // twice.
      return provideChecked(module, provider.get());
   }

   public DeviceCheckInteractor provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      // The result is typed Object, so a caller needs a cast to use it as a DeviceCheckInteractor.
      return this.provideInstance();
   }
}
