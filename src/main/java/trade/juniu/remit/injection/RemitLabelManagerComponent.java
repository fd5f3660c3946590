/*
 * Declares an activity-scoped graph, built on AppComponent and RemitLabelManagerModule, whose
 * inject call fills the fields of a RemitLabelManagerActivity.
 */
package trade.juniu.remit.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.remit.view.impl.RemitLabelManagerActivity;

@ActivityScope
@Component(dependencies = {AppComponent.class},
        modules = {RemitLabelManagerModule.class})
public interface RemitLabelManagerComponent {
    /**
     * Register
     */
    void inject(RemitLabelManagerActivity target);
}
