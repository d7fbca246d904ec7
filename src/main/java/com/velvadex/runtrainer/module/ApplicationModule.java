package com.velvadex.runtrainer.module;

import dagger.Module;

/**
 * Dagger Module that gathers the application's modules for AppComponent
 **/
@Module(includes = {
        AppModule.class,
        DataModule.class,
        FragmentProviderModule.class
})
public final class ApplicationModule {
}
