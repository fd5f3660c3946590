/*
 * Dagger component that injects VisitorInfoActivity from VisitorInfoViewModule plus a required
 * AppComponent dependency, within ActivityScope.
 */
package trade.juniu.store.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.view.impl.VisitorInfoActivity;

@Component(dependencies = AppComponent.class, modules = VisitorInfoViewModule.class)
@ActivityScope
public interface VisitorInfoViewComponent {
    /* 注入 VisitorInfoActivity */
    void inject(VisitorInfoActivity visitorInfoActivity);
}
