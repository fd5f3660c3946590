/*
 * Dagger component with fragment scope that injects AppComponent bindings and
 * GoodsVisitorViewModule bindings into a GoodsVisitorFragment.
 */
package trade.juniu.goods.injection;

import dagger.Component;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.injection.FragmentScope;
import trade.juniu.goods.view.impl.GoodsVisitorFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = GoodsVisitorViewModule.class)
public interface GoodsVisitorViewComponent {
    void inject(GoodsVisitorFragment goodsVisitorFragment);
}
