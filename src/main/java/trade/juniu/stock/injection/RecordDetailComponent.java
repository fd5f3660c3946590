/*
 * Declares the activity-scoped graph for the record-detail screen, built from RecordDetailModule
 * on top of AppComponent, with a single job: injecting RecordDetailActivity.
 */
package trade.juniu.stock.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.stock.view.impl.RecordDetailActivity;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = RecordDetailModule.class
)
public interface RecordDetailComponent {
   void inject(RecordDetailActivity activity);
}
