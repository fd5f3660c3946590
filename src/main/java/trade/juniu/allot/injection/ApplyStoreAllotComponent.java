/*
 * Declares the activity-scoped graph for ApplyStoreAllotActivity, built on AppComponent plus
 * ApplyStoreAllotModule.
 */
package trade.juniu.allot.injection;

import dagger.Component;

import trade.juniu.allot.view.impl.ApplyStoreAllotActivity;
import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ApplyStoreAllotModule.class})
public interface ApplyStoreAllotComponent {
    // Fills the activity's injected members from this graph; call it before the activity uses
    // them.
    void inject(ApplyStoreAllotActivity applyStoreAllotActivity);
}
