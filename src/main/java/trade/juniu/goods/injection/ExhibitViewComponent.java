/*
 * Dagger component with activity scope that injects AppComponent bindings and ExhibitViewModule
 * bindings into an ExhibitActivity.
 */
package trade.juniu.goods.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.goods.view.impl.ExhibitActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExhibitViewModule.class)
public interface ExhibitViewComponent {

    void inject(ExhibitActivity exhibitActivity);

}
