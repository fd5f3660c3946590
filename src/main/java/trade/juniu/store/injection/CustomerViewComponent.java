/*
 * Declares a Dagger component in activity scope that depends on AppComponent and draws bindings
 * from CustomerViewModule; each inject method fills the injectable members of one of four activity
 * types.
 */
package trade.juniu.store.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.view.impl.BlackListActivity;
import trade.juniu.store.view.impl.StoreFollowerActivity;
import trade.juniu.store.view.impl.StoreVisitorActivity;
import trade.juniu.store.view.impl.TimeLineActivity;

/**
 * 客户视图依赖注入接口
 */
@ActivityScope
@Component(
        dependencies = {AppComponent.class},
        modules = {CustomerViewModule.class}
)
public interface CustomerViewComponent {

    // All four activities are injected through the same presenter binding from CustomerViewModule.
    void inject(StoreVisitorActivity storeVisitorActivity);

    void inject(TimeLineActivity timeLineActivity);

    void inject(StoreFollowerActivity storeFollowerActivity);

    void inject(BlackListActivity blackListActivity);
}
