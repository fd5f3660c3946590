/*
 * Dagger component for the transfer record screen. It depends on AppComponent, uses
 * AllotRecordModule in ActivityScope, and injects AllotRecordActivity.
 */
package trade.juniu.allot.injection;

import dagger.Component;

import trade.juniu.allot.view.impl.AllotRecordActivity;
import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;

/**
 * @desc 调拨记录 Component
 */
@Component(dependencies = AppComponent.class, modules = AllotRecordModule.class)
@ActivityScope
public interface AllotRecordComponent {

    void inject(AllotRecordActivity activity);
}
