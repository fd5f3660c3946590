/*
 * Dagger component with activity scope that injects AppComponent bindings and ShareViewModule
 * bindings into a ShareActivity.
 */
package trade.juniu.goods.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.goods.view.impl.ShareActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShareViewModule.class)
public interface ShareViewComponent {

    void inject(ShareActivity activity);

}
