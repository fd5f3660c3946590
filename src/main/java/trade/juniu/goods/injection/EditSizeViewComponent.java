/*
 * Dagger component with activity scope that takes bindings from AppComponent and
 * EditSizeViewModule and injects them into an EditSizeActivity.
 */
package trade.juniu.goods.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.goods.view.impl.EditSizeActivity;

@ActivityScope
@Component(dependencies = AppComponent.class,
           modules = EditSizeViewModule.class)
public interface EditSizeViewComponent {

    void inject(EditSizeActivity editSizeActivity);

}
