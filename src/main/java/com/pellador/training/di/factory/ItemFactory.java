/*
 * Supplies a ContentView by calling UserModule.provideLocalSource on each get() or through the
 * static provideItem. The result is not cached here, and a null return becomes a
 * NullPointerException carrying the @Provides message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.ContentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemFactory implements Factory<ContentView> {
    private final UserModule module;

    public ItemFactory(UserModule module) {
        this.module = module;
    }

    public static ItemFactory create(UserModule module) {
        return new ItemFactory(module);
    }

    public static ContentView provideItem(UserModule module) {
        return Preconditions.checkNotNull(module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentView get() {
        return Preconditions.checkNotNull(this.module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
