/*
 * Dagger component that injects a ChooseGoodsFragment in the fragment scope, using
 * ChooseGoodsModule bindings and requiring an AppComponent.
 */
package trade.juniu.common.injection;

import dagger.Component;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.injection.FragmentScope;
import trade.juniu.common.view.impl.ChooseGoodsFragment;

@Component(modules = ChooseGoodsModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface ChooseGoodsComponent {

    void inject(ChooseGoodsFragment fragment);
}
