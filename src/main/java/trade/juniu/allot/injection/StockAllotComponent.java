/*
 * Declares the activity-scoped stock allot component: StockAllotModule supplies its bindings,
 * AppComponent is a required dependency, and inject() fills a StockAllotActivity.
 */
package trade.juniu.allot.injection;

import dagger.Component;

import trade.juniu.allot.view.impl.StockAllotActivity;
import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;

/**
 * 库存调拨Dagger注入器
 */
@ActivityScope
@Component(modules = StockAllotModule.class, dependencies = AppComponent.class)
public interface StockAllotComponent {

    void inject(StockAllotActivity activity);
}
