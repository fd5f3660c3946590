/*
 * Declares an activity-scoped injector for PayeeSelectActivity that depends on AppComponent and
 * uses PayeeSelectModule for its bindings.
 */
package trade.juniu.order.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.view.impl.PayeeSelectActivity;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = PayeeSelectModule.class
)
public interface PayeeSelectComponent {

    void inject(PayeeSelectActivity activity);
}
