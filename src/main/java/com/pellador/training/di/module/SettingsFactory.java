/*
 * Supplies the StudyView returned by CartModule.getLocalSource, through an instance bound to one
 * module or a static method that takes the module; both refuse null.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.StudyView;

import dagger.internal.Preconditions;

public final class SettingsFactory implements dagger.internal.Factory<StudyView> {
    private final CartModule module;

    public SettingsFactory(CartModule module) {
        this.module = module;
    }

    public static SettingsFactory create(CartModule module) {
        return new SettingsFactory(module);
    }

    public static StudyView provideSettings(CartModule module) {
        return Preconditions.checkNotNull(module.getLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StudyView get() {
        // Nothing is cached; every call goes back to the module and fails with this message on
        // null.
        return Preconditions.checkNotNull(module.getLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
