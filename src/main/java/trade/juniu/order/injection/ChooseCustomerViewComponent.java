/*
 * Dagger component for the customer-choosing fragment, which uses ChooseCustomerViewModule plus
 * AppComponent's exported bindings under the fragment scope.
 */
package trade.juniu.order.injection;

import dagger.Component;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.injection.FragmentScope;
import trade.juniu.order.view.impl.ChooseCustomerFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChooseCustomerViewModule.class)
public interface ChooseCustomerViewComponent {
    void inject(ChooseCustomerFragment fragment);
}
