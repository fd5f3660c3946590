/*
 * Declares the injector for WechatOrderFragment, which resolves its fields from the
 * WechatOrderViewModule bindings plus whatever AppComponent exposes, all under FragmentScope.
 */
package trade.juniu.order.injection;

import dagger.Component;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.injection.FragmentScope;
import trade.juniu.order.view.impl.WechatOrderFragment;

@Component(
  dependencies = {
    AppComponent.class
  },
  modules = {
    WechatOrderViewModule.class
  }
)
@FragmentScope
public interface WechatOrderViewComponent {

    void inject(WechatOrderFragment view);
}
