/*
 * Dagger component for the change-return-order screen, which combines ChangeReturnOrderModule with
 * the bindings that AppComponent exports under the activity scope.
 */
package trade.juniu.order.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.view.impl.ChangeReturnOrderActivity;

/**
 * 商品换货退货注射器
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeReturnOrderModule.class)
public interface ChangeReturnOrderComponent {
    void inject(ChangeReturnOrderActivity activity);

}
