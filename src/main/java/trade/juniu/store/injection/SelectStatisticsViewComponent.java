/*
 * Declares an activity-scoped injector for SelectStatisticsActivity that depends on AppComponent
 * and uses SelectStatisticsViewModule.
 */
package trade.juniu.store.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.view.impl.SelectStatisticsActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectStatisticsViewModule.class)
public interface SelectStatisticsViewComponent {

    void inject(SelectStatisticsActivity selectStatisticsActivity);
}
