/*
 * Declares an activity-scoped graph, built on AppComponent and OtherRemitDetailModule, whose
 * inject call fills the fields of an OtherRemitDetailActivity.
 */
package trade.juniu.remit.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.remit.view.impl.OtherRemitDetailActivity;

@ActivityScope
@Component(dependencies = {AppComponent.class},
        modules = {OtherRemitDetailModule.class})
public interface OtherRemitDetailComponent {
    /**
     * inject
     */
    void inject(OtherRemitDetailActivity target);
}
