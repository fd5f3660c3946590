/*
 * Dagger component with activity scope that uses AppComponent and GoodsCategoryViewModule to
 * inject dependencies into a GoodsCategoryActivity.
 */
package trade.juniu.goods.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.goods.view.impl.GoodsCategoryActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsCategoryViewModule.class)
public interface GoodsCategoryViewComponent {

    void inject(GoodsCategoryActivity activity);

}
