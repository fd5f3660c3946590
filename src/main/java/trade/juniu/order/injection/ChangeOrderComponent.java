/*
 * Dagger component for the change-order screen, which combines the bindings from ChangeOrderModule
 * with those exported by AppComponent under the activity scope.
 */
package trade.juniu.order.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.view.impl.ChangeOrderActivity;

/**
 * 商品换货退货注射器
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeOrderModule.class)
public interface ChangeOrderComponent {
    void inject(ChangeOrderActivity activity);

}
