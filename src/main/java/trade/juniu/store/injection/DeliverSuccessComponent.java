/*
 * Declares an activity-scoped injector for DeliverSuccessActivity that depends on AppComponent and
 * draws its bindings from DeliverSuccessModule.
 */
package trade.juniu.store.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.view.impl.DeliverSuccessActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeliverSuccessModule.class)
public interface DeliverSuccessComponent {

    void inject(DeliverSuccessActivity activity);
}
