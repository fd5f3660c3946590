/*
 * Declares the activity-scoped graph for ApplyOrderAllotActivity, built on AppComponent plus
 * ApplyOrderAllotModule.
 */
package trade.juniu.allot.injection;

import dagger.Component;

import trade.juniu.allot.view.impl.ApplyOrderAllotActivity;
import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ApplyOrderAllotModule.class})
public interface ApplyOrderAllotComponent {
    // Fills the activity's injected members from this graph; call it before the activity uses
    // them.
    void inject(ApplyOrderAllotActivity applyOrderAllotActivity);
}
