/*
 * Dagger component for the transfer detail screen. It depends on AppComponent, uses
 * AllotDetailModule in ActivityScope, and injects AllotDetailActivity.
 */
package trade.juniu.allot.injection;

import dagger.Component;

import trade.juniu.allot.view.impl.AllotDetailActivity;
import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;

/**
 * @desc 调拨详情 Component
 */
@Component(dependencies = AppComponent.class, modules = AllotDetailModule.class)
@ActivityScope
public interface AllotDetailComponent {

    void inject(AllotDetailActivity activity);
}
