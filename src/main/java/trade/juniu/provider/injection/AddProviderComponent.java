/*
 * Dagger component for the add-supplier screen. It combines AddProviderModule with the app-wide
 * AppComponent under ActivityScope and fills the injected members of AddProviderActivity.
 */
package trade.juniu.provider.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.provider.view.impl.AddProviderActivity;

/**
 * @description 新增供应商Component
 */

@Component(modules = AddProviderModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface AddProviderComponent {
    void inject(AddProviderActivity activity);
}
