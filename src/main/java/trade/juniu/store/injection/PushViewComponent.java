/*
 * Declares an activity-scoped injector for PushActivity, depending on AppComponent and using
 * PushViewModule's bindings.
 */
package trade.juniu.store.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.view.impl.PushActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PushViewModule.class)
public interface PushViewComponent {

  void inject(PushActivity pushActivity);
}
