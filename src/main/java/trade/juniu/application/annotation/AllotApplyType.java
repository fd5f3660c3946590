package trade.juniu.application.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 申请类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AllotApplyType {
}
