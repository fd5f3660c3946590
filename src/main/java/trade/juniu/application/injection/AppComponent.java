package trade.juniu.application.injection;

import dagger.Component;

/**
 * 应用级Component，各界面的Component依赖它
 */
@Component(modules = AppModule.class)
public interface AppComponent {
}
