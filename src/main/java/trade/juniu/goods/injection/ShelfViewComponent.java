/*
 * Injects a ShelfFragment using bindings from ShelfViewModule plus whatever AppComponent exposes,
 * with objects held in fragment scope.
 */
package trade.juniu.goods.injection;

import dagger.Component;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.injection.FragmentScope;
import trade.juniu.goods.view.impl.ShelfFragment;

@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = ShelfViewModule.class
)
public interface ShelfViewComponent {
    void inject(ShelfFragment fragment);
}
