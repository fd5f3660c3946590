/*
 * Dagger component for the create-order activity, built from CreateOrderViewModule and
 * AppComponent's exported bindings under the activity scope.
 */
package trade.juniu.order.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.view.impl.CreateOrderActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateOrderViewModule.class)
public interface CreateOrderViewComponent {

    void inject(CreateOrderActivity activity);
}
