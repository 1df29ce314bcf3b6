/*
 * Supplies a BasicsLoadContract by asking the held AddressModule for its provideDefault result on
 * every get(). Nothing is cached here, so each call reaches the module again.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.BasicsLoadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressModelFactory implements Factory<BasicsLoadContract> {
  private final AddressModule module;

  public AddressModelFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public BasicsLoadContract get() {
    return provideAddressModel(module);
  }

  public static AddressModelFactory create(AddressModule module) {
    return new AddressModelFactory(module);
  }

  public static BasicsLoadContract provideAddressModel(AddressModule instance) {
    // The result must not be null: checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
