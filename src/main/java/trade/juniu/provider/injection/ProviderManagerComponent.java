/*
 * Dagger component for the supplier management screen. It joins ProviderManagerModule with
 * AppComponent under ActivityScope and injects ProviderManagerActivity.
 */
package trade.juniu.provider.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.provider.view.impl.ProviderManagerActivity;

@Component(modules = ProviderManagerModule.class,dependencies = AppComponent.class)
@ActivityScope
public interface ProviderManagerComponent {
    void inject(ProviderManagerActivity activity);
}
