/*
 * Declares an activity-scoped injector for InviteCustomerActivity that depends on AppComponent and
 * takes its bindings from InviteCustomerViewModule.
 */
package trade.juniu.store.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.view.impl.InviteCustomerActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InviteCustomerViewModule.class)
public interface InviteCustomerViewComponent {

  void inject(InviteCustomerActivity activity);
}
