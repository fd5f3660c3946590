/*
 * Dagger component for the transfer centre screens. It depends on AppComponent, uses
 * AllotCenterModule's bindings in ActivityScope, and injects AllotCenterActivity and
 * AllotRelateOrderListActivity.
 */
package trade.juniu.allot.injection;

import dagger.Component;

import trade.juniu.allot.view.impl.AllotCenterActivity;
import trade.juniu.allot.view.impl.AllotRelateOrderListActivity;
import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;

/**
 * @desc 调拨中心 Component
 */
@Component(dependencies = AppComponent.class, modules = AllotCenterModule.class)
@ActivityScope
public interface AllotCenterComponent {

    void inject(AllotCenterActivity activity);

    void inject(AllotRelateOrderListActivity activity);
}
