package trade.juniu.application.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 调剂配置类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AllotType {
}
