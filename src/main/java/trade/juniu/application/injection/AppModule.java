/*
 * Dagger module for the app component; it keeps the application reference but declares no provider
 * methods.
 */
package trade.juniu.application.injection;

import dagger.Module;

import trade.juniu.application.BaseApplication;

/**
 * 应用级Module
 */
@Module
public class AppModule {

    private final BaseApplication mApplication;

    public AppModule(BaseApplication application) {
        mApplication = application;
    }
}
