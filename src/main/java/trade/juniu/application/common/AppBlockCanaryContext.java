package trade.juniu.application.common;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * BlockCanary的配置，使用默认值
 */
public class AppBlockCanaryContext extends BlockCanaryContext {
}
