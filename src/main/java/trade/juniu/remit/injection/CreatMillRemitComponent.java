/*
 * Declares an activity-scoped graph, built on AppComponent and CreatMillRemitModule, whose inject
 * call fills the fields of a CreateMillRemitActivity.
 */
package trade.juniu.remit.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.remit.view.impl.CreateMillRemitActivity;

@ActivityScope
@Component(dependencies = {AppComponent.class},
        modules = {CreatMillRemitModule.class})
public interface CreatMillRemitComponent {
    /**
     * Register
     */
    void inject(CreateMillRemitActivity target);
}
