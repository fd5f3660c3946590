/*
 * Dagger component that injects StockStatisticsActivity, taking bindings from
 * StockStatisticsViewModule and from AppComponent within ActivityScope.
 */
package trade.juniu.store.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.view.impl.StockStatisticsActivity;

/**
 * AppComponent is a component dependency, so its instance must be given to the builder before
 * build is called.
 */
@Component(dependencies = AppComponent.class, modules = StockStatisticsViewModule.class)
@ActivityScope
public interface StockStatisticsViewComponent {

    /* 注入 StockStatisticsActivity*/
    void inject(StockStatisticsActivity stockStatisticsActivity);

}
